// Stand-in for the GDT logger: writes to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void i(String msg) {
        Log.i("GDTLogger", msg);
    }
}
