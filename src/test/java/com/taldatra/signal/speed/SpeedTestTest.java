package com.taldatra.signal.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.DateTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Chooses the unit, runs a test through the real download and returns the result screen's
     * download speed, near the server's rate (1 MiB/s, given as max in the unit), within a wide
     * margin.
     */
    private String speedTest(String unit, double max) {
        host.tap("tv_unit");
        host.tap(unit);
        host.tap("btn_pos");
        host.tap("speed_view");
        assertEquals(unit, text("tv_unit"));
        assertTrue(host.settleUntil(() -> "上传测速中".equals(text("tv_name")), 15000));
        // The device's ping (-c 4, about 3 s of real time) began with the download: wait for it.
        assertTrue(host.settleUntil(() -> ProcessHandle.current().children().count() == 0, 10000));
        idle(22_000);
        assertTrue(host.settleUntil(() -> host.top() instanceof SpeedResultActivity, 2000));
        assertEquals(unit, text("tv_unit_load"));
        assertEquals(unit, text("tv_unit_upload"));
        double load = Double.parseDouble(text("tv_speed_load"));
        assertTrue(load > max / 4 && load <= 2 * max);
        return text("tv_speed_load");
    }

    /** The download's failed tries, each of which a showing test retries. */
    private static long tries() {
        return ShadowLog.getLogsForTag("signal").stream().filter(item -> item.msg.equals("fileLength <= 0")).count();
    }

    /**
     * Jobs 3-5: a test shows the scaled speeds and saves its record and day; the boost animates to
     * the measured speeds and sets the add day, after which tests are unscaled; the history lists
     * both tests (not a closed one) as their result screens show them.
     */
    @Test
    public void twoTestsInTwoUnitsAreListedAsTheirResultsShowThem() {
        String today = DateTimeUtil.getCurrentTime_ymd();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("测速");

        // A test whose download keeps failing (no network) stops trying once it is closed.
        System.setProperty("signal.server", "http://127.0.0.1:1");
        host.tap("speed_view");
        assertTrue(host.settleUntil(() -> tries() > 1, 5000));
        host.tap("img_close");
        long tries = tries();
        host.settle(1000);
        assertEquals(tries, tries());
        System.setProperty("signal.server", host.server.url());

        // A test closed before its end saves nothing and opens no result.
        host.tap("speed_view");
        assertTrue(host.settleUntil(() -> "上传测速中".equals(text("tv_name")), 15000));
        host.tap("img_close");
        idle(22_000);
        host.waitMs(100);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("", MyApp.getInstances().getSpeedDay());

        String scaled = speedTest("Mbps", 8);
        assertEquals(today, MyApp.getInstances().getSpeedDay());
        // Delay, jitter and loss come from the device's ping (stubs/bin/ping on this machine).
        for (String id : Arrays.asList("tv_delay", "tv_diff", "tv_loss")) {
            assertTrue(id, Double.parseDouble(text(id)) >= 0);
        }

        host.tap("speed_view");
        assertEquals("下载提速中", text("tv_name"));
        idle(21_500);
        assertEquals("上传提速中", text("tv_name"));
        idle(21_500);
        host.waitMs(100);
        assertEquals("提速完成", ShadowToast.getTextOfLatestToast());
        assertEquals(today, MyApp.getInstances().getAddDay());
        String first = text("tv_speed_load");
        assertTrue(Double.parseDouble(scaled) < Double.parseDouble(first));

        host.back();
        String second = speedTest("KB/s", 1024);
        host.back();
        host.tap("tv_history");
        ViewGroup rows = (ViewGroup) host.find("recycler_view");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_time)).getText()
                    + " " + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_speed)).getText());
        }
        assertEquals(Arrays.asList(today + " " + first + "Mbps", today + " " + second + "KB/s"), shown);
    }
}
