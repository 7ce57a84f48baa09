/*
 * Logs at the given level and tag, splitting long text into pieces of at most 3000 characters,
 * each printed as its own entry. IS_SHOW_LOG turns all output off. The overloads without a tag use
 * "KLog".
 */
package com.calmeno.clb.utils;

import android.util.Log;

/**
 * 带标签的日志输出; 长文本分段输出, 避免被 logcat 截断
 */
public class KLog {
    private static final int MAX_LENGTH = 3000;
    public static boolean IS_SHOW_LOG = true;

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, "KLog", msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, "KLog", msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int level, String tag, Object msg) {
        if (!IS_SHOW_LOG) return;
        String s = String.valueOf(msg);
        // Example: 7000 characters print as 0-3000, 3000-6000 and 6000-7000. The i == 0 clause
        // still prints one empty entry for an empty string, and the break then ends the loop.
        for (int i = 0; i < s.length() || i == 0; i += MAX_LENGTH) {
            Log.println(level, tag, s.substring(i, Math.min(s.length(), i + MAX_LENGTH)));
            if (s.length() == 0) break;
        }
    }
}
