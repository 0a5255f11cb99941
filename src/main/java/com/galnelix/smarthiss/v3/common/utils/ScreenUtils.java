/*
 * Converts dp to pixels by display density, where adding 0.5 before the cast rounds: 10 dp at
 * density 2.75 gives 27.5 + 0.5, which is 28 px.
 */
package com.galnelix.smarthiss.v3.common.utils;

import android.content.Context;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
