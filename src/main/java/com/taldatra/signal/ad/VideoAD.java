/*
 * Loads one rewarded video and plays it as soon as it is ready. The constructor starts
 * ADConfig.load at once. The callbacks read onClose when they fire, so setOnClose should follow
 * construction right away. A GDT or CSJ onError goes through noGDT or noCSJ for one switch to the
 * other network. Results reach the caller through close and noAd, which do nothing when no OnClose
 * is set. Shows are reported through ADUtil.update with the config's oid.
 */
package com.taldatra.signal.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.taldatra.signal.util.LogUtil;

/**
 * 激励视频广告: loads the slot's config, then a rewarded video of the network zt names and shows
 * it as soon as it is ready; with no ad there, the other network is tried once. A closed video
 * calls OnClose.close(); no ad calls noAd().
 */
public class VideoAD extends ADConfig {
    private OnClose onClose;
    /**
     * Kept in a field because the listener calls showAD on it once the video is cached.
     */
    private RewardVideoAD rewardVideoAD;

    public VideoAD(Activity activity, String adID) {
        super(activity);
        load(adID);
    }

    @Override
    void getGDT(String appId, String posId) {
        rewardVideoAD = new RewardVideoAD(activity, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                // Plays as soon as the video is cached, with no further step from the caller.
                rewardVideoAD.showAD();
            }

            @Override
            public void onADExpose() {
                // Counts the exposure against the slot's oid, tagged as GDT.
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADClose() {
                close();
            }

            @Override
            public void onError(AdError adError) {
                LogUtil.i("onNoAD: " + adError.getErrorCode() + ", " + adError.getErrorMsg());
                // If zt was GDT this tries CSJ with the config's other gid; otherwise it ends in
                // noAd.
                noGDT();
            }
        });
        rewardVideoAD.loadAD();
    }

    @Override
    void getCSJ(String posId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // Set in onRewardVideoAdLoad and used in onRewardVideoCached; if the cache callback
            // comes first, ad is null and nothing is shown or reported.
            private TTRewardVideoAd ad;

            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                // If zt was CSJ this tries GDT with the other ids; otherwise it ends in noAd.
                noCSJ();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                ad = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                if (ad == null) {
                    return;
                }
                // The listener is set before showRewardVideoAd, so the show and the close are both
                // caught.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Counts the show against the slot's oid, tagged as CSJ.
                        ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
                    }

                    @Override
                    public void onAdClose() {
                        close();
                    }
                });
                // Plays the video over the activity that was passed to the constructor.
                ad.showRewardVideoAd(activity);
            }
        });
    }

    private void close() {
        // Closing the GDT or the CSJ video both end here.
        if (onClose != null) onClose.close();
    }

    @Override
    void noAd() {
        if (onClose != null) onClose.noAd();
    }

    public interface OnClose {
        void close();

        void noAd();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
