// Stand-in for the GDT rewarded video listener interface.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADExpose();

    void onADClose();

    void onError(AdError error);
}
