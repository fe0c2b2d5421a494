package com.taldatra.signal.settings;

// SKELETON: filled by the settings issue.
public class SettingsAndroidP extends Settings {
    SettingsAndroidP(Repository repository) {
        super(repository);
    }
}
