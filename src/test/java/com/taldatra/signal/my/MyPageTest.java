/*
 * Walks the My page signed out, where every reward and the name open login, then signed in. It
 * claims the three rewards and checks the score after each, then levels up twice until the button
 * disables. Progress days are written to MyApp before start and between steps to pick which
 * rewards are open.
 */
package com.taldatra.signal.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.DateTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

/** The My page signed out and signed in, its rewards and the level up. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private Host host;

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Returns an empty string for a view without text and null when find throws, so callers can
     * poll for a view to appear.
     */
    private String text(String id) {
        try {
            View view = host.find(id);
            return view instanceof TextView ? ((TextView) view).getText().toString() : "";
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void shows(String id, String text, boolean enabled) {
        // Polls up to 5 seconds for the text, then checks the enabled state once.
        assertTrue(id + " " + text, host.settleUntil(() -> text.equals(text(id)), 5000));
        assertEquals(id, enabled, host.find(id).isEnabled());
    }

    @Test
    public void rewards() {
        String today = DateTimeUtil.getCurrentTime_ymd();
        MyApp.getInstances().setSpeedDay(today); // a speed test today, no boost yet
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("我的");
        shows("tv_name", "未登录", true);
        shows("tv_lv", "Lv.1", true);
        // Signed out, each reward and the name open LoginActivity; back returns to the My page for
        // the next tap.
        for (String id : new String[]{"tv_get_1", "tv_get_2", "tv_get_3", "tv_name"}) {
            host.tap(id);
            assertTrue(id, host.top() instanceof LoginActivity);
            host.back();
        }

        host.tap("tv_name");
        host.tap("img_private");
        host.type("et_name", "test");
        host.type("et_pwd", "123456");
        host.tap("tv_login");
        shows("tv_score", "积分：600", true);
        shows("tv_name", "用户1001", true);
        shows("tv_lv_up", "升级", true); // 600 of Lv.1's 250
        shows("tv_get_3", "未完成", false);

        host.tap("tv_get_1");
        // Waits for the image ad's close icon to exist.
        assertTrue(host.settleUntil(() -> text("native_insert_close_icon_img") != null, 5000));
        host.tap("native_insert_ad_img"); // the image ad opens its url
        // host.outside records intents that leave the app; the ad image opens the server's image
        // URL.
        assertEquals(host.server.url() + "/img/ad.png", String.valueOf(host.outside.get(0).getData()));
        host.tap("native_insert_close_icon_img");
        // Closing the ad claims the first reward: 600 + 100 = 700.
        shows("tv_score", "积分：700", true);
        shows("tv_get_1", "已领取", false);
        // The first reward is already claimed, so the next 50 points come from the second reward
        // alone: 700 + 50 = 750.
        host.tap("tv_get_1");
        host.tap("tv_get_2");
        shows("tv_score", "积分：750", true);
        shows("tv_get_2", "已领取", false);

        MyApp.getInstances().setAddDay(today); // a boost today
        // Going home and opening again makes the page read the new boost day, which opens the
        // third reward.
        host.home();
        host.open();
        shows("tv_get_1", "已领取", false);
        host.tap("tv_get_3");
        // The third reward adds 50: 750 + 50 = 800.
        shows("tv_score", "积分：800", true);
        shows("tv_get_3", "已领取", false);

        host.tap("tv_lv_up");
        shows("tv_lv", "Lv.2", true);
        shows("tv_lv_up", "升级", true); // 800 of 750
        host.tap("tv_lv_up");
        shows("tv_lv", "Lv.3", true);
        shows("tv_lv_diff", "(距下一级还差积分：1200)", true);
        // At Lv.3 the button is disabled while points are still short.
        assertFalse(host.find("tv_lv_up").isEnabled());
    }
}
