package com.taldatra.signal.my;

/**
 * Reply of the VIP detail: dengji above 0 is a member's level.
 */
public class VipInfoEntity {
    private int dengji;

    public int getDengji() {
        return dengji;
    }
}
