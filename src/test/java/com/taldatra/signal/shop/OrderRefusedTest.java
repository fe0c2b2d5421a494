/*
 * Robolectric test of two refused orders for user 1001. A ten-digit phone number is stopped by the
 * app with a toast. A valid number reaches the server, which refuses for too few points. In both
 * cases the server's order count stays at zero.
 */
package com.taldatra.signal.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class OrderRefusedTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /** A phone number that is not valid is refused before sending; too few points get the server's refusal. */
    @Test
    public void invalidPhoneIsNotSentAndShortPointsAreRefused() throws Exception {
        // A stored token counts as signed in, so exchange goes straight to the pop and order form;
        // Shop's server queries use the same uid 1001.
        MainUtil.getInstance().putString("token", "1001");
        Shop.open(host);
        Shop.orderForm(host, "入耳式蓝牙耳机");
        host.type("et_name", "张三");
        // Ten digits, one short of a mainland mobile number, so the app refuses it before any
        // request.
        host.type("et_phone", "1380013800");
        host.type("et_address", "北京市海淀区");
        host.tap("tv_order");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Reads the server's order list over HTTP; zero shows nothing was stored.
        assertEquals(0, Shop.orders(host));

        host.type("et_phone", "13800138000");
        host.tap("tv_order");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // After the refusal the order form stays on top and can be sent again.
        assertTrue(host.top() instanceof OrderActivity);
        // 600 is the untouched balance; OrderTest's 300-point order takes this same balance down
        // to 300.
        assertEquals(600, Shop.balance(host));
        assertEquals(0, Shop.orders(host));
    }
}
