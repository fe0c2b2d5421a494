/*
 * Builds a fresh Order on each execute and shows it, keeping no reference.
 */
package com.taldatra.signal.navigation.options;

import com.taldatra.signal.shop.Order;

class OrderAction implements Action{
    @Override
    public void execute() {
        Order.build().show();
    }
}
