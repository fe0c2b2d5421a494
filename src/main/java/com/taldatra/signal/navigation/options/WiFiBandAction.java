/*
 * Toggles the Wi-Fi band in the shared settings held by the MainContext singleton; keeps no state
 * itself.
 */
package com.taldatra.signal.navigation.options;

import com.taldatra.signal.MainContext;

class WiFiBandAction implements Action {
    @Override
    public void execute() {
        MainContext.INSTANCE.getSettings().toggleWiFiBand();
    }
}
