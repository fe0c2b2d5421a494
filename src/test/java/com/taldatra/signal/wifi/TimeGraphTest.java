package com.taldatra.signal.wifi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.R;
import com.taldatra.signal.wifi.graph.GraphView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import stub.Host;

/**
 * The time graph.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeGraphTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void eachScanAddsAPointPerAccessPoint() throws IOException {
        host = Scans.start("60");
        host.tap("我的");
        host.tap("tv_chart");
        assertEquals(View.GONE, host.top().findViewById(R.id.graphNavigation).getVisibility());
        assertEquals(asList("Home", "ChinaNet-7Fq2", "ChinaNet-7Fq2", "CoffeeShop"), Graphs.titles(host));
        int scans = MainContext.INSTANCE.getScanner().getHistory().size();
        assertEquals(scans, Graphs.shown(host).getSeries().get(3).points.size());

        host.scan(Scans.file(folder, "Home", "a4:50:46:10:20:30", -40, 2437));
        host.refresh();
        List<GraphView.Series> series = Graphs.shown(host).getSeries();
        assertEquals(scans + 1, series.get(0).points.size());
        assertEquals(-40, series.get(0).points.get(scans).y, 0);
        assertEquals(scans, series.get(3).points.size());
    }
}
