package com.taldatra.signal.wifi.channelrating;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.taldatra.signal.wifi.Scans;
import com.taldatra.signal.wifi.model.WiFiDetail;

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
 * The channel rating and its rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelRatingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void ratesTheCountrysChannelsOfTheBand() throws IOException {
        host = Scans.start("60");
        host.tap("我的");
        host.tap("tv_tethering");
        assertEquals(11, ((ListView) host.find("channelRatingView")).getAdapter().getCount());
        Scans.assertInOrder(host.text(), "#channelRatingBestChannels \"10, 11, 5\"", "\"信道 1\"", "\"2 个热点\"", "\"★★☆☆☆\"");

        host.scan(Scans.file(folder, "Cafe", "00:00:00:00:00:01", -60, 2412));
        host.refresh();
        Scans.assertInOrder(host.text(), "#channelRatingBestChannels \"5, 6, 7\"", "\"信道 1\"", "\"1 个热点\"", "\"★★★☆☆\"");
    }

    private static WiFiDetail ap(int level, int frequency, int centerFrequency, int width) {
        return new WiFiDetail("", "", level, frequency, centerFrequency, width, "");
    }

    private static List<Integer> counts(List<ChannelRating> ratings) {
        Integer[] counts = new Integer[ratings.size()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = ratings.get(i).count;
        }
        return asList(counts);
    }

    @Test
    public void moreAndStrongerAccessPointsRateLower() {
        List<ChannelRating> ratings = ChannelRating.rate(asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11),
                asList(ap(-40, 2412, 2412, 20), ap(-90, 2437, 2437, 20), ap(-80, 2462, 2462, 20), ap(-80, 2462, 2462, 20)));
        assertEquals(asList(1, 1, 2, 2, 1, 1, 1, 3, 3, 2, 2), counts(ratings));
        assertEquals(2, ratings.get(0).getRating());
        assertEquals(4, ratings.get(5).getRating());
        assertEquals(3, ratings.get(10).getRating());
        assertEquals(asList(5, 6, 7), ChannelRating.best(ratings));

        ratings = ChannelRating.rate(asList(36, 40, 44, 48, 52), asList(ap(-100, 5180, 5210, 80)));
        assertEquals(asList(1, 1, 1, 1, 0), counts(ratings));
        assertEquals(4, ratings.get(0).getRating());
        assertEquals(asList(52, 36, 40), ChannelRating.best(ratings));
    }
}
