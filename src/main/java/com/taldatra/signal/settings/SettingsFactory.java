/*
 * Chooses the Settings implementation by platform version, testing Q and later first, then P, and
 * otherwise falling back to the base Settings.
 */
package com.taldatra.signal.settings;

import com.taldatra.signal.util.BuildUtils;

public class SettingsFactory {

    private SettingsFactory() {
        // Throwing here stops instantiation even through reflection.
        throw new IllegalStateException("Factory class");
    }

    public static Settings make(final Repository repository) {
        if (BuildUtils.isMinVersionQ()) return new SettingsAndroidQ(repository);
        if (BuildUtils.isVersionP()) return new SettingsAndroidP(repository);
        return new Settings(repository);
    }
}
