/*
 * Shows short toasts through one lazily created holder instance.
 */
package com.galnelix.smarthiss.v3.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 */
public class ToastUtils {

    private static class ToastUtilsHolder {
        public static final ToastUtils instance = new ToastUtils();
    }

    private ToastUtils() {
    }

    public static synchronized ToastUtils getInstance() {
        return ToastUtilsHolder.instance;
    }

    public void showToast(Context context, String msg) {
        // The application context is used so the toast does not keep the calling screen alive
        // after it closes.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
