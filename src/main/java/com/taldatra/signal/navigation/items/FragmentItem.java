/*
 * Navigation drawer entry that swaps one held fragment into the main container and updates the
 * activity's current menu, title, action bar and connection view to match. activate checks the
 * fragment manager's saved state first, then updates the activity, then commits a replace
 * transaction, so the activity already reflects the new screen when the fragment is swapped in.
 * The registered flag and visibility value are fixed at construction and read back through the
 * interface.
 */
package com.taldatra.signal.navigation.items;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.R;
import com.taldatra.signal.navigation.NavigationMenu;

class FragmentItem implements NavigationItem {
    private final Fragment fragment;
    private final boolean registered;
    private final int visibility;

    /**
     * Defaults to a registered entry that leaves the connection view visible.
     */
    FragmentItem(Fragment fragment) {
        this(fragment, true);
    }

    FragmentItem(Fragment fragment, boolean registered) {
        this(fragment, registered, View.VISIBLE);
    }

    FragmentItem(Fragment fragment, boolean registered, int visibility) {
        this.fragment = fragment;
        this.registered = registered;
        this.visibility = visibility;
    }

    @Override
    public void activate(MainActivity activity, MenuItem item, NavigationMenu menu) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Committing a transaction after state is saved throws IllegalStateException, so the tap
        // is ignored entirely and the activity is left unchanged as well.
        if (fm.isStateSaved()) {
            return;
        }
        updateMainActivity(activity, item, menu);
        startFragment(fm);
    }

    @Override
    public boolean isRegistered() {
        return registered;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    Fragment getFragment() {
        return fragment;
    }

    private void startFragment(FragmentManager fm) {
        fm.beginTransaction()
                .replace(R.id.main_fragment, fragment)
                .commit();
    }

    private void updateMainActivity(MainActivity activity, MenuItem item, NavigationMenu menu) {
        activity.setCurrentNavigationMenu(menu);
        activity.setTitle(item.getTitle());
        activity.updateActionBar();
        activity.mainConnectionVisibility(visibility);
    }
}
