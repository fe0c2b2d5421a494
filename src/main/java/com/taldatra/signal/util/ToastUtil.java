/*
 * Six shortcuts pick a duration and a gravity, and all of them go through show. show builds the
 * toast on MyApp's context, so callers need no Activity.
 */
package com.taldatra.signal.util;

import android.view.Gravity;
import android.widget.Toast;

import com.taldatra.signal.base.MyApp;

/**
 * Toasts on the application context; the position variants only change the gravity.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0);
    }

    public static void showShortToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showShortToastTop(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.TOP);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, 0);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showLongToastTop(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.TOP);
    }

    private static void show(String msg, int duration, int gravity) {
        // Toast.show still has to be called on a thread that has a Looper.
        Toast toast = Toast.makeText(MyApp.getContext(), msg, duration);
        // Zero keeps the system's default position, so only CENTER and TOP call setGravity, with
        // no x or y offset.
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
