/*
 * Builder-style wrapper around a Dialog. builder inflates the layout through view binding and
 * creates the Dialog with R.style.dialog. The setters write into the bound views and return this
 * for chaining, while show and dismiss forward to the Dialog. Until builder runs, binding and
 * dialog are null, so a setter or show called earlier throws NullPointerException.
 */
package com.taldatra.signal.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.taldatra.signal.R;
import com.taldatra.signal.databinding.ViewAlertdialogBinding;

/**
 * Title, message and two buttons on view_alertdialog. Call builder() before the setters.
 */
public class AlertDialog {
    private final Activity activity;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call replaces both binding and dialog, so values set before a second call are lost.
     */
    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        return this;
    }

    public AlertDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        binding.btnNeg.setText(text);
        // The listener is attached as given, so a tap closes the dialog only if the listener
        // itself calls dismiss.
        binding.btnNeg.setOnClickListener(listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        binding.btnPos.setText(text);
        binding.btnPos.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
