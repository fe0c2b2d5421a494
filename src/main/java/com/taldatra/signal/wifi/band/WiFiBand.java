package com.taldatra.signal.wifi.band;

public enum WiFiBand {
    GHZ2("2.4 GHz"),
    GHZ5("5 GHz");

    private final String band;

    WiFiBand(String band) {
        this.band = band;
    }

    public String getBand() {
        return band;
    }

    public WiFiBand toggle() {
        return this == GHZ2 ? GHZ5 : GHZ2;
    }
}
