package com.taldatra.signal;

import com.taldatra.signal.settings.Settings;
import com.taldatra.signal.wifi.scanner.Scanner;

/**
 * What the running MainActivity shares with the parts that have no context of their own.
 */
public enum MainContext {
    INSTANCE;

    private Settings settings;
    private MainActivity mainActivity;
    private Scanner scanner;

    public Settings getSettings() {
        return settings;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public Scanner getScanner() {
        return scanner;
    }

    void initialize(MainActivity mainActivity, Settings settings, Scanner scanner) {
        this.mainActivity = mainActivity;
        this.settings = settings;
        this.scanner = scanner;
    }
}
