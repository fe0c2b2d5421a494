/*
 * Gates Android log calls behind one static switch, and d, i and e each write under one shared tag
 * only while the switch is on.
 */
package com.taldatra.signal.util;

import android.util.Log;

/**
 * Log helper; nothing is logged until setDebug(true).
 */
public class LogUtil {
    /**
     * All three levels use this tag, so one logcat filter on it shows every message.
     */
    private static final String TAG = "signal";
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, msg);
    }
}
