/*
 * Registers from RegisterActivity, which is reached through LoginActivity's register link. The
 * same checks run in order: agreement, name, password, and a taken name. A new name then signs in,
 * lands on MainActivity and shows the new account's token, score and name.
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

/** Register, opened by login's tv_register, from the My page's login tap. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
        assertTrue(text, host.settleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void register() {
        // In LoginActivity, tv_register is the link; in RegisterActivity, the same id is the
        // submit button.
        host.tap("tv_register");
        assertTrue(host.top() instanceof RegisterActivity);
        host.tap("tv_register");
        toast("您必须同意隐私政策和用户协议才能注册");
        host.tap("img_private");
        host.tap("tv_register");
        toast("请输入用户名");
        host.type("et_name", "test");
        host.tap("tv_register");
        toast("请输入密码");
        host.type("et_pwd", "abc123");
        host.tap("tv_register");
        // The name "test" already exists as the login account, so registration is refused and the
        // screen stays.
        toast("用户名已存在");
        assertTrue(host.top() instanceof RegisterActivity);

        // Only the name changes; the password abc123 typed earlier is kept.
        host.type("et_name", "neo");
        host.tap("tv_register");
        // RESULT_OK closes LoginActivity as well
        assertTrue(host.settleUntil(() -> host.top() instanceof MainActivity, 5000));
        // The new account's token is 1004, and its score starts at 0.
        assertEquals("1004", MainUtil.getInstance().getString("token"));
        assertTrue(host.settleUntil(() -> "积分：0".equals(text("tv_score")), 5000));
        assertEquals("用户1004", text("tv_name"));
    }
}
