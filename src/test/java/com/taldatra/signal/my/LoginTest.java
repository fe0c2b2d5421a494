/*
 * Checks the login form's validation in order: the agreement tick, then the user name, then the
 * password, then a wrong password. A correct password then returns to MainActivity with the token
 * stored and the My page refreshed. openLogin reaches LoginActivity through the My page's name tap
 * before each test.
 */
package com.taldatra.signal.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Host;

/** Login, from the My page's login tap. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Host host;

    @Before
    public void openLogin() {
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("我的");
        host.tap("tv_name");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @After
    public void stop() {
        host.stop();
    }

    private void toast(String text) {
        // Polls for up to 5 seconds because some toasts only come after the server replies.
        assertTrue(text, host.settleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void login() {
        host.tap("tv_login");
        toast("您必须同意隐私政策和用户协议才能登录");
        host.tap("img_private");
        host.tap("tv_login");
        toast("请输入用户名");
        host.type("et_name", "test");
        host.tap("tv_login");
        toast("请输入密码");
        host.type("et_pwd", "654321");
        host.tap("tv_login");
        // A wrong password shows a toast and leaves LoginActivity open.
        toast("用户名或密码错误");
        assertTrue(host.top() instanceof LoginActivity);

        // Only the password changes; the user name typed earlier is kept.
        host.type("et_pwd", "123456");
        host.tap("tv_login");
        assertTrue(host.settleUntil(() -> host.top() instanceof MainActivity, 5000));
        // The stored token matches the user number shown in the name.
        assertEquals("1001", MainUtil.getInstance().getString("token"));
        assertTrue(host.settleUntil(() -> "积分：600".equals(text("tv_score")), 5000));
        assertEquals("用户1001", text("tv_name"));
    }
}
