/*
 * Thin wrappers over android.util.Log that print only while isDebug is true. The tagless forms use
 * TAG. Every message goes through String.valueOf, so a null message prints as "null" instead of
 * throwing.
 */
package com.calmeno.clb.utils;

import android.util.Log;

/**
 * 日志输出, 默认标签 "LogUtils"
 */
public class LogUtils {
    public static final String TAG = "LogUtils";
    /** 是否输出日志 */
    public static boolean isDebug = true;

    public static void i(Object msg) {
        if (isDebug) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }
}
