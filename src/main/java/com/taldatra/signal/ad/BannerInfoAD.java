/*
 * Shows one native express banner in a given container. The constructor starts ADConfig.load at
 * once, which later calls getGDT or getCSJ. A GDT onNoAD or a CSJ onError goes back to ADConfig
 * through noGDT or noCSJ, for the single switch to the other network. noAd does nothing, so the
 * container keeps whatever it already held. GDT exposures and CSJ shows are reported through
 * ADUtil.update with the config's oid.
 */
package com.taldatra.signal.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.taldatra.signal.util.LogUtil;

import java.util.List;

/**
 * 信息流横幅: loads the slot's config, then one native express ad of the network zt names into
 * container; with no ad there, the other network is tried once. With no ad the container stays
 * empty.
 */
public class BannerInfoAD extends ADConfig {
    /**
     * Receives the ad view; show and onADClosed are the only places that change it.
     */
    private final ViewGroup container;

    public BannerInfoAD(Activity activity, String adID, ViewGroup container) {
        super(activity);
        this.container = container;
        load(adID);
    }

    @Override
    void noAd() {
    }

    private void show(View view) {
        // Clears the container first, so a second ad replaces the old one and is not stacked under
        // it.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    void getGDT(String appId, String posId) {
        // Full width with automatic height; loadAD(1) asks for a single view.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), appId, posId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> views) {
                        // Only the first view is used; it is added to the container before render
                        // is called.
                        show(views.get(0));
                        views.get(0).render();
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        LogUtil.i("onNoAD: " + error.getErrorCode() + ", " + error.getErrorMsg());
                        // If zt was GDT this tries CSJ with the config's other gid; if GDT was
                        // already the fallback it ends in noAd.
                        noGDT();
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView view) {
                        // Counts the exposure against the slot's oid, tagged as GDT.
                        ADUtil.update(adEntity.getOid(), ADUtil.GDT);
                    }

                    @Override
                    public void onADClicked(NativeExpressADView view) {
                    }

                    @Override
                    public void onADClosed(NativeExpressADView view) {
                        // A closed ad leaves the container empty.
                        container.removeAllViews();
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView view) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView view) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView view) {
                    }
                }).loadAD(1);
    }

    @Override
    void getCSJ(String posId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(350, 0)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                // If zt was CSJ this tries GDT with the other appid and gid; if CSJ was already
                // the fallback it ends in noAd.
                noCSJ();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns without a fallback, so the container stays as it
                // was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Counts the show against the slot's oid, tagged as CSJ.
                        ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure is only logged; nothing is added and no fallback is
                        // tried.
                        LogUtil.i(msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The view goes into the container only after it has rendered.
                        show(view);
                    }
                });
                ad.render();
            }
        });
    }
}
