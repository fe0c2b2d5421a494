package com.taldatra.signal.wifi.channelrating;

import com.taldatra.signal.wifi.model.WiFiDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A channel, the access points that overlap it and their strength: each adds its signal above
 * -100 dBm. The rating, 0 to 5, loses one for every 20 of that.
 */
class ChannelRating {
    private static final int BEST_COUNT = 3;

    final int channel;
    int count;
    int strength;

    private ChannelRating(int channel) {
        this.channel = channel;
    }

    int getRating() {
        return 5 - Math.min(5, (strength + 19) / 20);
    }

    /**
     * An access point overlaps the 20 MHz channels whose middle is within its half width plus
     * 10 MHz (2 channels) of its own middle.
     */
    static List<ChannelRating> rate(List<Integer> channels, List<WiFiDetail> details) {
        List<ChannelRating> ratings = new ArrayList<>();
        for (int channel : channels) {
            ChannelRating rating = new ChannelRating(channel);
            for (WiFiDetail detail : details) {
                if (Math.abs(detail.getCenterChannel() - channel) < detail.getChannelWidth() / 10 + 2) {
                    rating.count++;
                    rating.strength += Math.max(1, detail.getLevel() + 100);
                }
            }
            ratings.add(rating);
        }
        return ratings;
    }

    /**
     * The channels with the weakest and fewest access points, best first.
     */
    static List<Integer> best(List<ChannelRating> ratings) {
        List<ChannelRating> sorted = new ArrayList<>(ratings);
        Collections.sort(sorted, (a, b) -> a.strength != b.strength ? a.strength - b.strength : a.count - b.count);
        List<Integer> best = new ArrayList<>();
        for (int i = 0; i < Math.min(BEST_COUNT, sorted.size()); i++) {
            best.add(sorted.get(i).channel);
        }
        return best;
    }
}
