package com.taldatra.signal.speed.pop;

/**
 * A speed-test server choice; chose marks the selected one.
 */
public class SpeedTypeEntity {
    private final String name;
    private boolean chose;

    public SpeedTypeEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
