/*
 * Robolectric test of a successful order as user 1001. It fills the order form for a 300-point
 * item and sends it, then checks the toast and the server's balance. It then backs out to the
 * order list and checks the one row shown there against the form's values.
 */
package com.taldatra.signal.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /** With enough points the order is stored and the points taken; the order list then shows it. */
    @Test
    public void orderTakesThePointsAndShowsInTheOrderList() throws Exception {
        // Signed in as 1001 by token, the same uid Shop.balance queries.
        MainUtil.getInstance().putString("token", "1001");
        Shop.open(host);
        Shop.orderForm(host, "Type-C 快充数据线 1米");
        host.type("et_name", "张三");
        host.type("et_phone", "13800138000");
        host.type("et_address", "北京市海淀区");
        host.tap("tv_order");
        // The toast confirms the server accepted the order.
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 600 points before, minus this item's 300 (the price the list shows below), leaves 300.
        assertEquals(300, Shop.balance(host));

        // The first back leaves the order form and the second leaves the detail, so the menu is
        // tapped on the page below them.
        host.back();
        host.back();
        host.menu("我的订单");
        assertTrue(host.top() instanceof OrderListActivity);
        // The list loads asynchronously, so this waits until the RecyclerView holds exactly one
        // row.
        assertTrue(host.settleUntil(() -> ((ViewGroup) host.find("recycler_view")).getChildCount() == 1, 5000));
        assertEquals("Type-C 快充数据线 1米", ((TextView) host.find("tv_goods_name")).getText().toString());
        assertEquals("300积分", ((TextView) host.find("tv_goods_price")).getText().toString());
        // Name and phone are joined by two spaces in one view.
        assertEquals("张三  13800138000", ((TextView) host.find("tv_name_phone")).getText().toString());
        assertEquals("北京市海淀区", ((TextView) host.find("tv_address")).getText().toString());
    }
}
