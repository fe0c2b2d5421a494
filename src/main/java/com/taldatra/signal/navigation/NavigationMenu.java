/*
 * Lists every page and action with its display title and the NavigationItem that carries it out.
 * Activating a constant hands the main activity, the tapped menu item and the constant itself to
 * that item.
 */
package com.taldatra.signal.navigation;

import android.view.MenuItem;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.navigation.items.NavigationItem;
import com.taldatra.signal.navigation.items.NavigationItemFactory;

/**
 * The app's pages and actions, in NavigationItemFactory's order: the first five are the bottom
 * bar, and a ShowEvent names an entry by its ordinal.
 */
public enum NavigationMenu {
    /**
     * Moving or inserting a constant shifts the ordinal of every constant after it, and can move
     * one into or out of the first five.
     */
    ACCESS_POINTS("WiFi", NavigationItemFactory.ACCESS_POINTS),
    CHANNEL_GRAPH("信道图", NavigationItemFactory.CHANNEL_GRAPH),
    SPEED("测速", NavigationItemFactory.SPEED),
    SHOP("商城", NavigationItemFactory.SHOP),
    MY("我的", NavigationItemFactory.MY),
    TIME_GRAPH("时间图", NavigationItemFactory.TIME_GRAPH),
    CHANNEL_RATING("信道评级", NavigationItemFactory.CHANNEL_RATING),
    EXPORT("导出", NavigationItemFactory.EXPORT),
    OTHER("其他", NavigationItemFactory.OTHER),
    SETTINGS("设置", NavigationItemFactory.SETTINGS);

    private final String title;
    private final NavigationItem navigationItem;

    NavigationMenu(String title, NavigationItem navigationItem) {
        this.title = title;
        this.navigationItem = navigationItem;
    }

    public String getTitle() {
        return title;
    }

    public NavigationItem getNavigationItem() {
        return navigationItem;
    }

    public void activateNavigationMenu(MainActivity mainActivity, MenuItem menuItem) {
        // Passing this lets the item read its own entry; for example, ExportItem titles its
        // chooser with getTitle, which gives 导出.
        navigationItem.activate(mainActivity, menuItem, this);
    }
}
