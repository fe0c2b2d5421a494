/*
 * Robolectric test that walks from the shop list into one goods item's detail page and then
 * through exchange while signed out. It first waits for the detail to load, then checks its name,
 * its two banner pages and the HTML description given to the WebView. Exchange opens the login
 * page; signing in returns to the same detail instance, where a second exchange opens the pop with
 * points and stock.
 */
package com.taldatra.signal.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldatra.signal.R;
import com.taldatra.signal.my.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * JUnit makes a new test instance for each test method, so each test drives its own Host.
     */
    private final Host host = new Host();

    @After
    public void tearDown() {
        // Stops the host after every test, whether it passed or failed.
        host.stop();
    }

    /** A goods cell opens its detail; exchange asks to sign in first, then shows the points and stock pop. */
    @Test
    public void detailFromACellThenExchangeSignsInAndShowsThePop() {
        Shop.open(host);
        host.tap("桌面手机支架");
        Activity detail = host.top();
        assertTrue(detail instanceof GoodsDetailActivity);
        // The detail fills in after its data arrives, so this waits up to 5000 ms for the price
        // before the other fields are read.
        assertTrue(host.settleUntil(() -> "200积分".contentEquals(((TextView) detail.findViewById(R.id.tv_price)).getText()), 5000));
        assertEquals("桌面手机支架", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.convenient_banner)).getChildCount());
        WebView web = detail.findViewById(R.id.web_view);
        // The description reaches the WebView as HTML data, so the shadow's last
        // loadDataWithBaseURL call is checked for its first paragraph.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>铝合金材质，角度可调"));

        // No token is stored yet, so exchange leads to LoginActivity instead of the pop.
        host.tap("tv_order");
        assertTrue(host.top() instanceof LoginActivity);
        host.type("et_name", "test");
        host.type("et_pwd", "123456");
        host.tap("img_private");
        host.tap("tv_login");
        // Login finishes back onto the very detail activity found earlier, not a new copy of it.
        assertEquals(detail, host.top());
        host.tap("tv_order");
        assertEquals("200积分", ((TextView) host.find("tv_price")).getText().toString());
        assertEquals("剩余30个", ((TextView) host.find("tv_have")).getText().toString());
    }
}
