/*
 * Integer codes that BannerAD compares with the ad config's zt value to choose a primary network.
 */
package com.taldatra.signal.ad;

public class ADType {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_AD_GDT = 1;
    public static final int TYPE_AD_CSJ = 2;

}
