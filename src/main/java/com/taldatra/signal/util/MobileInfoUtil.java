/*
 * Reads the Android id through MyApp's context, so callers need no Context argument.
 */
package com.taldatra.signal.util;

import android.provider.Settings;

import com.taldatra.signal.base.MyApp;

public class MobileInfoUtil {

    /**
     * The device's Android id.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
