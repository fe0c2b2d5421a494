package com.taldatra.signal.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.taldatra.signal.R;
import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class ShopReturnTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Goods and banners that came while the user was on another tab show when the shop is back; a
     * reply that fails after the user left the My page still shows its toast.
     */
    @Test
    public void repliesThatComeAfterTheUserLeftAPage() {
        host.start();
        host.waitMs(2500);
        host.permission(true);
        synchronized (host.server) { // the server answers once the user has left the shop
            host.tap("商城");
            host.tap("测速");
        }
        host.settle(1000);
        host.tap("商城");
        assertEquals(5, Shop.all(host.find("recycler_view"), R.id.tv_name).size());
        assertEquals(2, ((ViewGroup) host.find("convenient_banner")).getChildCount());

        MainUtil.getInstance().putString("token", "1001");
        synchronized (host.server) {
            host.tap("我的");
            host.tap("测速");
            host.server.stop();
        }
        host.settle(1000);
        assertTrue(ShadowToast.showedToast("网络请求失败，请稍后再试"));
    }
}
