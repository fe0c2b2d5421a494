/*
 * Fills a shared list with native express ads. The constructor keeps the list, the RecyclerView
 * and the wanted ad count, then starts ADConfig.load, which calls getGDT or getCSJ. Both hand
 * their ads to insert, which splices them into mData, the same list the adapter shows, and
 * refreshes the adapter. Load errors on either network are only logged: neither path calls noGDT
 * or noCSJ, and noAd does nothing, so the list keeps only its items.
 */
package com.taldatra.signal.ad;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.taldatra.signal.util.LogUtil;

import java.util.List;

/**
 * 信息流广告: loads up to LIST_ITEM_COUNT native ads of the network zt names, puts them between
 * the items of mData (one after every item) and refreshes the list. With no ad the list stays the
 * items alone.
 */
public class InfoListAD extends ADConfig {
    /**
     * Together with ITEMS_PER_AD this sets the ad positions that insert computes.
     */
    private static final int FIRST_AD_POSITION = 1;
    private static final int ITEMS_PER_AD = 2;

    private final List<Object> mData;
    private final RecyclerView recyclerView;
    /**
     * Sent as the count to loadAD and setAdCount; fewer ads may come back.
     */
    private final int count;

    public InfoListAD(Activity activity, String adID, int count, List<Object> mData, RecyclerView recyclerView) {
        super(activity);
        this.mData = mData;
        this.recyclerView = recyclerView;
        this.count = count;
        load(adID);
    }

    @Override
    void noAd() {
    }

    /**
     * Positions 1, 3, 5...: each insert shifts the later items, so items and ads alternate. An ad
     * only goes in front of an existing item.
     */
    private void insert(List<?> ads) {
        for (int i = 0; i < ads.size(); i++) {
            // For example, with mData [A, B, C] and three ads: position 1 gives [A, x, B, C],
            // position 3 gives [A, x, B, y, C], and position 5 is not below 5, so the third ad is
            // dropped.
            int position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
            if (position < mData.size()) {
                mData.add(position, ads.get(i));
            }
        }
        // Without an adapter the data still changes and is shown once one is set.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    void getGDT(String appId, String posId) {
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), appId, posId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> views) {
                        insert(views);
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        LogUtil.i("onNoAD: " + error.getErrorCode() + ", " + error.getErrorMsg());
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView view) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView view) {
                    }

                    @Override
                    public void onADClosed(NativeExpressADView view) {
                        // Takes the closed ad out of the list and redraws it.
                        mData.remove(view);
                        recyclerView.getAdapter().notifyDataSetChanged();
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
                }).loadAD(count);
    }

    @Override
    void getCSJ(String posId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(350, 0)
                .setAdCount(count)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                for (TTNativeExpressAd ad : ads) {
                    // CSJ ads are rendered here, before they go into the list; ListAdapter only
                    // attaches their express views.
                    ad.render();
                }
                insert(ads);
            }
        });
    }
}
