package com.galnelix.smarthiss.v3.common.utils;

import android.util.Log;

/**
 * 日志工具: Log with any message, null included.
 */
public class KLog {

    private KLog() {
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
