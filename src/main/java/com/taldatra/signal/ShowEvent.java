package com.taldatra.signal;

/**
 * Asks MainActivity to open the NavigationMenu entry with this ordinal.
 */
public class ShowEvent {
    private final int index;

    public ShowEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
