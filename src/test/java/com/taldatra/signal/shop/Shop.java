package com.taldatra.signal.shop;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldatra.signal.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stub.Host;

/** Steps the shop tests share: to the shop page, to a goods item's order form, the server's state. */
final class Shop {
    private Shop() {
    }

    /** From the start to the shop page with its goods shown. */
    static void open(Host host) {
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("商城");
        assertTrue(host.settleUntil(() -> all(host.find("recycler_view"), R.id.tv_name).size() == 5, 5000));
    }

    /** The views with this id under root, in order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** From the shop page: the goods cell, its detail, exchange, and the pop's exchange. */
    static void orderForm(Host host, String goods) {
        host.tap(goods);
        assertTrue(host.settleUntil(() -> goods.contentEquals(
                ((TextView) host.top().findViewById(R.id.tv_name)).getText()), 5000));
        host.tap("tv_order");
        host.tap("tv_order");
        assertTrue(host.top() instanceof OrderActivity);
    }

    /** The server's points balance of user 1001. */
    static int balance(Host host) throws IOException {
        return post(host, "/api/app/user/money.php", "info").get("money").getAsInt();
    }

    /** How many orders the server holds for user 1001. */
    static int orders(Host host) throws IOException {
        return post(host, "/api/app/wap/user/order.php", "list").getAsJsonArray("results").size();
    }

    private static JsonObject post(Host host, String path, String action) throws IOException {
        Request request = new Request.Builder().url(host.server.url() + path)
                .post(new FormBody.Builder().add("action", action).add("uid", "1001").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }
}
