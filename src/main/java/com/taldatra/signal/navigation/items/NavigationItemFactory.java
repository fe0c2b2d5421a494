/*
 * Holds one shared NavigationItem per drawer destination as constants built when the class loads,
 * so each constant keeps the same fragment instance for the process's life and every activation
 * replaces in that same object. Entries built with the one-argument constructor are registered and
 * leave the connection view visible; those built with false and View.GONE are unregistered and
 * hide it. EXPORT is a separate item type rather than a fragment entry.
 */
package com.taldatra.signal.navigation.items;

import android.view.View;

import com.taldatra.signal.my.MyFragment;
import com.taldatra.signal.other.OtherFragment;
import com.taldatra.signal.settings.SettingsFragment;
import com.taldatra.signal.shop.ShopFragment;
import com.taldatra.signal.speed.SpeedFragment;
import com.taldatra.signal.wifi.accesspoint.AccessPointsFragment;
import com.taldatra.signal.wifi.channelgraph.ChannelGraphFragment;
import com.taldatra.signal.wifi.channelrating.ChannelRatingFragment;
import com.taldatra.signal.wifi.timegraph.TimeGraphFragment;

/**
 * Provides ready made items for the navigation drawer
 */
public class NavigationItemFactory {

    public static final NavigationItem ACCESS_POINTS =
            new FragmentItem(new AccessPointsFragment());

    public static final NavigationItem CHANNEL_GRAPH =
            new FragmentItem(new ChannelGraphFragment());

    public static final NavigationItem SPEED =
            new FragmentItem(new SpeedFragment(), false, View.GONE);

    public static final NavigationItem SHOP =
            new FragmentItem(new ShopFragment(), false, View.GONE);

    public static final NavigationItem MY =
            new FragmentItem(new MyFragment(), false, View.GONE);

    public static final NavigationItem TIME_GRAPH =
            new FragmentItem(new TimeGraphFragment());

    public static final NavigationItem CHANNEL_RATING =
            new FragmentItem(new ChannelRatingFragment());

    public static final NavigationItem EXPORT = new ExportItem();

    public static final NavigationItem OTHER =
            new FragmentItem(new OtherFragment(), false, View.GONE);

    public static final NavigationItem SETTINGS =
            new FragmentItem(new SettingsFragment(), false, View.GONE);

    /**
     * Throws on any instantiation, reflection included, so only the static constants are ever
     * used.
     */
    private NavigationItemFactory() {
        throw  new IllegalStateException("Factory class");
    }
}
