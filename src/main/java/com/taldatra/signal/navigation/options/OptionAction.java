/*
 * Maps each options-menu entry to one Action instance, created with its constant; execute forwards
 * to that instance.
 */
package com.taldatra.signal.navigation.options;

/**
 * The options menu's actions.
 */
public enum OptionAction {
    WIFI_BAND(new WiFiBandAction()),
    FILTER(new FilterAction()),
    ORDER(new OrderAction());

    private final Action action;

    OptionAction(Action action) {
        this.action = action;
    }

    public void execute() {
        action.execute();
    }
}
