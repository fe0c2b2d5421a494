/*
 * Runs the main screen and ties the Wi-Fi scanner to what is on it. initHeaderView builds the
 * settings and the scanner and shares both, with the activity, through MainContext. Each scanner
 * update rewrites the connection strip from Constants. Bottom-bar clicks and ShowEvents both open
 * a page through NavigationMenu.activateNavigationMenu, keyed by the entry's ordinal.
 * setCurrentNavigationMenu, onResume and onPause let the scanner run only while the current page's
 * navigation item is registered, and pause it whenever the activity pauses.
 */
package com.taldatra.signal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ActionMenuView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.Constants;
import com.taldatra.signal.dialog.DetailsDialog;
import com.taldatra.signal.navigation.NavigationMenu;
import com.taldatra.signal.navigation.options.OptionAction;
import com.taldatra.signal.settings.Repository;
import com.taldatra.signal.settings.Settings;
import com.taldatra.signal.settings.SettingsFactory;
import com.taldatra.signal.wifi.model.WiFiDetail;
import com.taldatra.signal.wifi.scanner.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: toolbar, connection view, the current page in R.id.main_fragment, and the
 * bottom bar with the first five NavigationMenu entries. Settings and the option actions are in
 * the options menu; a ShowEvent opens any entry.
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code for the location permission; onRequestPermissionsResult only reacts to results
     * that carry it.
     */
    private static final int LOCATION_REQUEST = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_connection)
    View mainConnection;
    @BindView(R.id.bottom_bar)
    ActionMenuView bottomBar;

    /**
     * Stays null until a page is set, which is why onResume checks for null.
     */
    private NavigationMenu currentNavigationMenu;
    private Settings settings;
    private Scanner scanner;

    @Override
    protected int getLayoutRes() {
        return R.layout.main_activity;
    }

    @Override
    protected void initHeaderView() {
        // The scanner needs the settings, so they are built first, and MainContext holds both
        // before initView opens the first page.
        settings = SettingsFactory.make(new Repository(this));
        scanner = new Scanner(getWifiManager(), settings);
        MainContext.INSTANCE.initialize(this, settings, scanner);
        // updateConnection runs on every scanner update.
        scanner.register(this::updateConnection);
        // Untitled, the toolbar shows the activity title, which each page sets.
        setSupportActionBar(toolbar);
        initView();
        // Registered after the first page is open and unregistered in onDestroy, so ShowEvents are
        // handled only between the two.
        EventBus.getDefault().register(this);
        // Asks for fine location only when it is not yet granted; a refusal is answered in
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /**
     * Every entry is in the bottom bar's menu, so that each has its MenuItem; only the first five
     * are shown.
     */
    @Override
    protected void initView() {
        Menu menu = bottomBar.getMenu();
        for (NavigationMenu navigationMenu : NavigationMenu.values()) {
            // Id and order are both the entry's ordinal, so the click listener, onShowEvent and
            // findItem can index NavigationMenu.values() directly.
            MenuItem item = menu.add(Menu.NONE, navigationMenu.ordinal(), navigationMenu.ordinal(), navigationMenu.getTitle());
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Entries up to and including MY are visible; later ones stay hidden, but keep an item
            // that onShowEvent can pass on.
            item.setVisible(navigationMenu.ordinal() <= NavigationMenu.MY.ordinal());
        }
        bottomBar.setOnMenuItemClickListener(item -> {
            NavigationMenu.values()[item.getItemId()].activateNavigationMenu(this, item);
            return true;
        });
        // The screen starts on ACCESS_POINTS, with its own bottom-bar item.
        NavigationMenu.ACCESS_POINTS.activateNavigationMenu(this, menu.findItem(NavigationMenu.ACCESS_POINTS.ordinal()));
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * MAIN mode runs the handler on the UI thread, whatever thread posted the event. An index that
     * is not a NavigationMenu ordinal makes values()[...] throw ArrayIndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEvent(ShowEvent event) {
        NavigationMenu.values()[event.getIndex()].activateNavigationMenu(this, bottomBar.getMenu().findItem(event.getIndex()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The title is the current band, so updateActionBar, by invalidating the menu, rebuilds it
        // with the new band after a change.
        menu.add(Menu.NONE, OptionAction.WIFI_BAND.ordinal(), Menu.NONE, settings.getWiFiBand().getBand());
        menu.add(Menu.NONE, OptionAction.FILTER.ordinal(), Menu.NONE, "筛选");
        menu.add(Menu.NONE, OptionAction.ORDER.ordinal(), Menu.NONE, "我的订单");
        // Settings gets the id one past the last OptionAction ordinal. With three actions, for
        // example, ids 0 to 2 are actions and 3 is settings, which is how onOptionsItemSelected
        // tells them apart.
        menu.add(Menu.NONE, OptionAction.values().length, Menu.NONE, NavigationMenu.SETTINGS.getTitle());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() < OptionAction.values().length) {
            OptionAction.values()[item.getItemId()].execute();
            // The action may have changed a setting shown in the menu, such as the band title, so
            // the menu is rebuilt and the scanner is asked to notify again.
            updateActionBar();
            scanner.notifyUpdate();
        } else {
            NavigationMenu.SETTINGS.activateNavigationMenu(this, item);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; it is treated like a denial and
        // shows DetailsDialog.
        if (requestCode == LOCATION_REQUEST
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            DetailsDialog.showDetailsDialog(this);
        }
    }

    public NavigationMenu getCurrentNavigationMenu() {
        return currentNavigationMenu;
    }

    /**
     * Scans while a registered page shows.
     */
    public void setCurrentNavigationMenu(NavigationMenu navigationMenu) {
        currentNavigationMenu = navigationMenu;
        if (navigationMenu.getNavigationItem().isRegistered()) {
            scanner.resume();
        } else {
            scanner.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only for a registered page, so returning to an unregistered page leaves the
        // scanner paused from onPause.
        if (currentNavigationMenu != null && currentNavigationMenu.getNavigationItem().isRegistered()) {
            scanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Every pause stops scanning, whatever page is shown.
        scanner.pause();
        super.onPause();
    }

    public void updateActionBar() {
        invalidateOptionsMenu();
    }

    public void mainConnectionVisibility(int visibility) {
        mainConnection.setVisibility(visibility);
    }

    private void updateConnection() {
        // Constants is read at each update; wifi is used only when isConnect is true, otherwise
        // the name line shows the not-connected text and the detail line is empty.
        WiFiDetail wifi = Constants.connectWifi;
        ((TextView) mainConnection.findViewById(R.id.connection_name)).setText(
                Constants.isConnect ? wifi.getSsid() + "  " + wifi.getBssid() : "未连接");
        ((TextView) mainConnection.findViewById(R.id.connection_detail)).setText(Constants.isConnect
                ? "信号 " + wifi.getLevel() + "dBm  IP " + wifi.getIpAddress() + "  速率 " + wifi.getLinkSpeed() + "Mbps" : "");
    }

    private WifiManager getWifiManager() {
        // Taken from the application context, so the manager does not hold on to this activity.
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // isFinishing is true only on a real exit, not on a recreation such as a rotation, so
        // Wi-Fi is switched off only when the user leaves and the setting asks for it.
        if (isFinishing() && settings.isWiFiOffOnExit()) {
            getWifiManager().setWifiEnabled(false);
        }
        super.onDestroy();
    }
}
