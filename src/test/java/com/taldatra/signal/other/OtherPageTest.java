/*
 * Opens the Other page from the My page and checks the version, both legal documents and feedback.
 * toolbar checks a screen's title and closes it by its back arrow. document checks the start of
 * the text shown in the scroll view. The feedback part checks the empty-message toast, then the
 * server receiving the message and the field clearing.
 */
package com.taldatra.signal.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.taldatra.signal.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.Host;

/** The Other page: version, privacy, user agreement and feedback. */
@RunWith(RobolectricTestRunner.class)
public class OtherPageTest {
    private Host host;

    @After
    public void stop() {
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The toolbar has the title and a back arrow, which closes the screen. */
    private void toolbar(String title) {
        Toolbar toolbar = (Toolbar) host.find("toolbar");
        assertEquals(title, toolbar.getTitle());
        // The back arrow is an ImageButton child of the toolbar, so every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The wait lets the closing activity finish before MainActivity is checked on top.
        host.waitMs(500);
        assertTrue(host.top() instanceof MainActivity);
    }

    /** The document in scroll_view shows its text. */
    private void document(String start) {
        // The document text is the scroll view's first child.
        TextView document = (TextView) ((ViewGroup) host.find("scroll_view")).getChildAt(0);
        assertTrue(document.isShown() && document.getText().toString().startsWith(start));
    }

    @Test
    public void otherPage() {
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("我的");
        host.tap("tv_other");
        assertEquals("1.0", text("tv_version")); // the manifest's versionName

        host.tap("tv_private");
        assertTrue(host.top() instanceof PrivateActivity);
        document("本应用重视您的隐私");
        toolbar("隐私政策");
        // After the toolbar closes, the Other page is back, so its next entry can be tapped
        // directly.
        host.tap("tv_user_agreement");
        assertTrue(host.top() instanceof UserActivity);
        document("欢迎使用本应用");
        toolbar("用户协议");

        host.tap("tv_feedback");
        assertTrue(host.top() instanceof FeedBackActivity);
        // An empty message shows a toast and sends nothing.
        host.tap("img_feedback");
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        host.type("et_msg", "测速很准");
        host.tap("img_feedback");
        // Waits for both the server receiving the message and the field being cleared.
        assertTrue(host.settleUntil(() -> !host.server.feedback().isEmpty() && text("et_msg").isEmpty(), 5000));
        assertEquals(Collections.singletonList("测速很准"), host.server.feedback());
        assertEquals("提交成功，感谢您的宝贵意见！", ShadowToast.getTextOfLatestToast());
    }
}
