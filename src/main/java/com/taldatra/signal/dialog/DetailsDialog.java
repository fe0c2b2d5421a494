/*
 * Offers a two-button prompt that can send the user to the system app-details settings page.
 * showDetailsDialog fills the prompt from string resources; the cancel action only dismisses it,
 * while the setting action dismisses it and then calls openDetails, which can also be called on
 * its own.
 */
package com.taldatra.signal.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.taldatra.signal.R;
import com.taldatra.signal.util.AlertDialog;

public class DetailsDialog {

    /**
     * 弹框
     */
    public static void showDetailsDialog(final Activity activity) {
        // builder() runs before any setter, and show() only after all of them have been applied.
        AlertDialog dialog = new AlertDialog(activity);
        dialog.builder();
        dialog.setTitle(activity.getResources().getString(R.string.notifyTitle));
        dialog.setMsg(activity.getResources().getString(R.string.notifyMsg));
        dialog.setNegativeButton(activity.getResources().getString(R.string.cancel), v -> dialog.dismiss());
        dialog.setPositiveButton(activity.getResources().getString(R.string.setting), v -> {
            dialog.dismiss();
            openDetails(activity);
        });
        dialog.show();
    }

    /**
     * 跳转到app权限页面
     */
    public static void openDetails(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name is a fixed literal, so the page opened is always that of
        // com.taldatra.signal.
        Uri uri = Uri.fromParts("package", "com.taldatra.signal", null);
        intent.setData(uri);
        // The result comes back to this activity's onActivityResult with request code 101, so any
        // handler must match that number.
        activity.startActivityForResult(intent, 101);
    }
}
