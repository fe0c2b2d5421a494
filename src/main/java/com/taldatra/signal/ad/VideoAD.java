package com.taldatra.signal.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.taldatra.signal.util.LogUtil;

/**
 * 全屏视频广告: loads the slot's config, then a full-screen video of the network zt names and
 * shows it as soon as it is ready. A closed video calls OnClose.close(); no ad calls noAd().
 */
public class VideoAD {
    private final Activity activity;
    private final String adID;
    private OnClose onClose;
    private ADEntity adEntity;
    private UnifiedInterstitialAD iad;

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
                    getGDT();
                } else if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
                    getCSJ();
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

    private void getGDT() {
        iad = new UnifiedInterstitialAD(activity, adEntity.getGid(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                iad.show();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.i("onNoAD: " + adError.getErrorCode() + ", " + adError.getErrorMsg());
                noAd();
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                ADUtil.update(adEntity.getOid(), ADType.TYPE_AD_GDT);
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                close();
            }
        });
        iad.loadAD();
    }

    private void getCSJ() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adEntity.getGid())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            private TTFullScreenVideoAd ad;

            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                noAd();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ad = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                if (ad == null) {
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ADUtil.update(adEntity.getOid(), ADType.TYPE_AD_CSJ);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        close();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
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
