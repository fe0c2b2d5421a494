package com.taldatra.signal.shop;

import android.app.Activity;
import android.content.Intent;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.my.LoginActivity;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.StringUtil;

/**
 * The options menu's order list: the signed-in user's orders, or the login screen when signed out.
 */
public class Order {
    private final Activity activity;

    private Order(Activity activity) {
        this.activity = activity;
    }

    public static Order build() {
        return new Order(MainContext.INSTANCE.getMainActivity());
    }

    public void show() {
        boolean signedOut = StringUtil.isEmpty(MainUtil.getInstance().getString("token"));
        activity.startActivity(new Intent(activity, signedOut ? LoginActivity.class : OrderListActivity.class));
    }
}
