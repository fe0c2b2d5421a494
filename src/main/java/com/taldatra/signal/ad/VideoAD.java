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
public class VideoAD {
    private final Activity activity;
    private final String adID;
    private OnClose onClose;
    private ADEntity adEntity;
    private RewardVideoAD rewardVideoAD;

    public VideoAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    private void loadAD() {
        ADConfig.load(activity, adID, new ADConfig.Listener() {
            @Override
            public void onConfig(ADEntity config) {
                adEntity = config;
                if (adEntity.getZt() == ADType.TYPE_AD_GDT) {
                    getGDT(adEntity.getGid());
                } else if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
                    getCSJ(adEntity.getGid());
                } else {
                    VideoAD.this.noAd();
                }
            }

            @Override
            public void noAd() {
                VideoAD.this.noAd();
            }
        });
    }

    private void getGDT(String posId) {
        rewardVideoAD = new RewardVideoAD(activity, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onADExpose() {
                ADUtil.update(adEntity.getOid(), ADType.TYPE_AD_GDT);
            }

            @Override
            public void onADClose() {
                close();
            }

            @Override
            public void onError(AdError adError) {
                LogUtil.i("onNoAD: " + adError.getErrorCode() + ", " + adError.getErrorMsg());
                if (adEntity.getZt() == ADType.TYPE_AD_GDT) {
                    getCSJ(adEntity.getOther().getGid());
                } else {
                    noAd();
                }
            }
        });
        rewardVideoAD.loadAD();
    }

    private void getCSJ(String posId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            private TTRewardVideoAd ad;

            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
                    getGDT(adEntity.getOther().getGid());
                } else {
                    noAd();
                }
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
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ADUtil.update(adEntity.getOid(), ADType.TYPE_AD_CSJ);
                    }

                    @Override
                    public void onAdClose() {
                        close();
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }

    private void close() {
        if (onClose != null) onClose.close();
    }

    private void noAd() {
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
