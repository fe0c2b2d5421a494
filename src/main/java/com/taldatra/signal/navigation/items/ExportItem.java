package com.taldatra.signal.navigation.items;

import android.view.MenuItem;
import android.view.View;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.navigation.NavigationMenu;

// SKELETON: filled by the WiFi issue.
class ExportItem implements NavigationItem {
    @Override
    public void activate(MainActivity activity, MenuItem item, NavigationMenu menu) {
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public int getVisibility() {
        return View.GONE;
    }
}
