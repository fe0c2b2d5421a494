package com.taldatra.signal.speed.pop;

/**
 * A speed unit choice; chose marks the selected one.
 */
public class SpeedUnitEntity extends SpeedTypeEntity {

    public SpeedUnitEntity(String name) {
        super(name);
    }
}
