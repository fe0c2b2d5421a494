package com.taldatra.signal.settings;

import android.content.Context;

// SKELETON: filled by the settings issue.
public class Repository {
    private final Context context;

    public Repository(Context context) {
        this.context = context;
    }
}
