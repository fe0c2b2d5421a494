/*
 * Tests the running API level: Q or newer, or exactly P, so a Q device fails isVersionP.
 */
package com.taldatra.signal.util;

import android.os.Build;

public class BuildUtils {

    public static boolean isMinVersionQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isVersionP() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
    }
}
