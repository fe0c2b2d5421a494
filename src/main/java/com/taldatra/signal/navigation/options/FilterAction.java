/*
 * Builds a fresh Filter on each execute and shows it immediately.
 */
package com.taldatra.signal.navigation.options;

import com.taldatra.signal.wifi.filter.Filter;

class FilterAction implements Action {
    @Override
    public void execute() {
        Filter.build().show();
    }
}
