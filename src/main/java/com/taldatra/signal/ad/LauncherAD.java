package com.taldatra.signal.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.taldatra.signal.util.LogUtil;

/**
 * 开屏广告: loads the slot's config, then the splash of the network zt names into the container.
 * With no ad there, the other network (the config's other ids) is tried once. Every path without
 * an ad ends in OnClose.noAd(); a shown ad that ends or is skipped in skip().
 */
public class LauncherAD extends ADConfig {
    private static final int FETCH_DELAY = 3000;

    private final ViewGroup container;
    private final TextView skipView;
    private OnClose onClose;
    /**
     * The screen may only move on while it is in front: a dismiss that comes while paused waits
     * for onResume.
     */
    private boolean canJump = false;

    public LauncherAD(Activity activity, String adID, ViewGroup container, TextView skipView) {
        super(activity);
        this.container = container;
        this.skipView = skipView;
        skipView.setOnClickListener(v -> next());
        load(adID);
    }

    @Override
    void getGDT(String appId, String posId) {
        new SplashAD(activity, skipView, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                next();
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtil.i("onNoAD: " + error.getErrorCode() + ", " + error.getErrorMsg());
                noGDT();
            }
        }, FETCH_DELAY).fetchAndShowIn(container);
    }

    @Override
    void getCSJ(String posId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                noCSJ();
            }

            @Override
            public void onTimeout() {
                noCSJ();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                container.removeAllViews();
                container.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        next();
                    }

                    @Override
                    public void onAdTimeOver() {
                        next();
                    }
                });
            }
        }, FETCH_DELAY);
    }

    private void next() {
        if (canJump) {
            if (onClose != null) onClose.skip();
        } else {
            canJump = true;
        }
    }

    @Override
    void noAd() {
        if (onClose != null) onClose.noAd();
    }

    public void onPause() {
        canJump = false;
    }

    public void onResume() {
        if (canJump) {
            next();
        }
        canJump = true;
    }

    public void onDestroy() {
        container.removeAllViews();
    }

    public interface OnClose {
        void skip();

        void noAd();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
