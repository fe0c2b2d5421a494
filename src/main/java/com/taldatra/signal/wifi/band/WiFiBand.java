package com.taldatra.signal.wifi.band;

public enum WiFiBand {
    GHZ2("2.4 GHz", new int[][]{{1, 14}}),
    GHZ5("5 GHz", new int[][]{{36, 64}, {100, 144}, {149, 165}});

    private final String band;
    private final int[][] channelSets;

    WiFiBand(String band, int[][] channelSets) {
        this.band = band;
        this.channelSets = channelSets;
    }

    public String getBand() {
        return band;
    }

    public WiFiBand toggle() {
        return this == GHZ2 ? GHZ5 : GHZ2;
    }

    /**
     * The first and last channel of each graph of the band: one for 2.4 GHz, three for 5 GHz.
     */
    public int[][] getChannelSets() {
        return channelSets;
    }

    public boolean contains(int frequency) {
        return this == GHZ2 ? frequency > 2400 && frequency < 2500 : frequency > 4900 && frequency < 5900;
    }

    /**
     * Channels are 5 MHz apart: channel 1 at 2412, 36 at 5180; 14 is the exception at 2484.
     */
    public static int toChannel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        return frequency < 2500 ? (frequency - 2407) / 5 : (frequency - 5000) / 5;
    }
}
