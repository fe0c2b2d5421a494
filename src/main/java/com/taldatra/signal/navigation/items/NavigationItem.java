/*
 * Contract for a drawer entry: activate applies its effect to the activity, while the other two
 * report the registered flag and a View visibility constant.
 */
package com.taldatra.signal.navigation.items;

import android.view.MenuItem;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.navigation.NavigationMenu;

public interface NavigationItem {
    void activate(MainActivity activity, MenuItem item, NavigationMenu menu);
    boolean isRegistered();
    int getVisibility();
}
