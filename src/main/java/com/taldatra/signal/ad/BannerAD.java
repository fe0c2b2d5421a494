/*
 * Shows one banner ad in a given container. The constructor fetches the ad config, and initAD
 * applies the channel rules, stores the ids for both networks, and loads the network chosen by zt.
 * If the primary network returns no ad, the other network is tried once. The fallback check
 * compares zt, so a failure on the fallback network does not bounce back. Exposures are reported
 * through ADUtil.update, and destroy releases whichever ad objects were created.
 */
package com.taldatra.signal.ad;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.PackageUtil;
import com.taldatra.signal.util.StringUtil;
import com.taldatra.signal.util.ToastUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerAD {
    /**
     * Set by the config callback; initAD does nothing while it is still null.
     */
    private ADEntity adEntity;
    private Activity activity;
    private String adID;
    private ViewGroup container;

    /**
     * The empty defaults make getGDT and getCSJ return without loading until initAD fills in the
     * ids.
     */
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * Reused by setGDT while the position id stays the same, instead of building a new banner
     * view.
     */
    private UnifiedBannerView bv;

    /**
     * The position id that bv was built with; it is assigned before bv is created, so it is
     * non-null whenever bv is.
     */
    String posId;

    /**
     * The last loaded express ad, kept only so destroy can release it.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * Makes the "download active" log line appear once per BannerAD; it is never reset.
     */
    private boolean mHasShowDownloadActive = false;


    /**
     * 创建后立即加载广告
     */
    public BannerAD(Activity activity, String adID, ViewGroup container) {
        // Fields are assigned before loadAD because its callbacks read activity and container.
        this.activity = activity;
        this.adID = adID;
        this.container = container;
        loadAD();
    }

    /**
     * 加载广告数据
     */
    private void loadAD() {
        // Requests the config for adID and the installed version code; the result arrives later
        // through the callback.
        Call<ResponseBody> call = RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String adJson = response.body().string();
                    LogUtil.e(adJson);
                    // The parsed entity is kept even when its status is non-zero, but only status
                    // 0 leads to initAD. Parse errors and a null body are only printed.
                    adEntity = GsonUtil.getInstance().fromJson(adJson, ADEntity.class);
                    if (adEntity.getStatus() == 0) {
                        //返回0正常展示
                        initAD();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Shown only for network failures; a bad response body shows no toast.
                ToastUtil.showShortToast("服务器被妖怪抓走了！");
            }
        });
    }


    /**
     * 初始化广告数据
     */
    public void initAD() {
        // initAD is public and can be called again to reload from the stored config; before the
        // config arrives it returns immediately.
        if (adEntity == null)
            return;

        if (ADUtil.isShowAD(AnalyticsConfig.getChannel(activity), adEntity.getQudao())) {

            // zt selects the primary network, and getOther() supplies the fallback ids. A zt other
            // than 1 or 2 loads nothing. A config without other has empty fallback ids.
            if (adEntity.getZt() == ADType.TYPE_AD_GDT) {
                // The primary network takes the top-level appid and gid, and the other network
                // takes the ids from getOther().
                appIdGDT = adEntity.getAppid();
                posIdGDT = adEntity.getGid();
                appIdCSJ = adEntity.getOther().getAppid();
                posIdCSJ = adEntity.getOther().getGid();
                getGDT();
            } else if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
                appIdCSJ = adEntity.getAppid();
                posIdCSJ = adEntity.getGid();
                appIdGDT = adEntity.getOther().getAppid();
                posIdGDT = adEntity.getOther().getGid();
                getCSJ();
            }

        } else {
            // When the channel rules hide ads, any banner already in the container is removed.
            container.removeAllViews();

        }

    }

    private void getGDT() {
        // If either id is empty, nothing loads and no fallback to the other network is tried.
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT))
            return;

        // setGDT attaches the banner view to the container before loadAD, so the view is in place
        // before any ad arrives.
        setGDT().loadAD();
    }

    private UnifiedBannerView setGDT() {
        // Clears any previous content, such as a rendered view from the other network.
        container.removeAllViews();

        // Same position as before: the existing view is attached again and reloaded rather than
        // rebuilt.
        if (bv != null && posId.equals(posIdGDT)) {
            container.addView(bv, getUnifiedBannerLayoutParams());
            return bv;
        }

        if (bv != null) {
            // The old banner is released before it is replaced with one for a new position.
            bv.destroy();
        }
        posId = posIdGDT;

        bv = new UnifiedBannerView(activity, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtil.i(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(),
                        error.getErrorMsg()));

                // Falls back to the other network only when this network was primary, which keeps
                // the two from calling each other in a loop.
                if (adEntity.getZt() == ADType.TYPE_AD_GDT)
                    getCSJ();
            }

            @Override
            public void onADReceive() {
                LogUtil.i("onADReceive");
            }

            @Override
            public void onADExposure() {
                LogUtil.i("onADExposure");
                // Exposure is reported with the GDT type and the config's oid.
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
            }

            @Override
            public void onADClosed() {
                LogUtil.i("onADClosed");
            }

            @Override
            public void onADClicked() {
                LogUtil.i("onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                LogUtil.i("onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                LogUtil.i("onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                LogUtil.i("onADCloseOverlay");
            }
        });
        container.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * 横幅广告尺寸，宽高比6.4:1
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The full screen width is used, with height width/6.4 rounded; for example, a width of
        // 1080 gives 168.75, which rounds to 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    private void getCSJ() {
        // Same guard as getGDT: missing ids end the attempt without a fallback.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ))
            return;
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);

        // Only one ad is requested, so only the first element of the returned list is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640, 70)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                // A load error empties the container; the GDT fallback runs only when this network
                // was primary.
                container.removeAllViews();

                if (adEntity.getZt() == ADType.TYPE_AD_CSJ)
                    getGDT();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result shows nothing and triggers no fallback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000, that is 30000, is passed as the slide interval.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // The listener is attached before render because the view is only added to the
                // container in onRenderSuccess.
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.i("广告展示");
                // Exposure is reported with the CSJ type and the config's oid.
                ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is only logged; the container keeps whatever it already held.
                LogUtil.i(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");
                //返回view的宽高 单位 dp
                container.removeAllViews();
                // The rendered view replaces anything already in the container.
                container.addView(view);
            }
        });

        //dislike设置
        bindDislike(ad, false);
        //仅下载类广告需要下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Non-download ads stop here, after the interaction and dislike callbacks have been
            // set.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtil.i("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first progress callback logs; later ones are silent because the flag
                // stays set.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtil.i("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtil.i("点击安装");
            }
        });
    }

    ///////////////////////////////dislike逻辑 start//////////////////////////////////
    private void bindDislike(TTNativeExpressAd ad, boolean customizeDislike) {
        // The call above passes false, so the SDK's default dislike dialog is used and picking a
        // reason removes the banner.
        if (customizeDislike) {
            //自定义dislike弹出样式
            bindCustomDislike(ad);
        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Picking a dislike reason removes the banner from the container.
                    container.removeAllViews();

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
    }

    private void bindCustomDislike(TTNativeExpressAd ad) {
        DislikeInfo dislikeInfo = ad.getDislikeInfo();
        // Without filter words there is nothing to show, so no custom dialog is attached.
        if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
            return;
        }
        final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
        dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
            @Override
            public void onItemClick(FilterWord filterWord) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();

            }
        });
        dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
            @Override
            public void onClick(PersonalizationPrompt personalizationPrompt) {

            }
        });
        // The dialog is handed to the ad, which shows it when the user dislikes the ad.
        ad.setDislikeDialog(dislikeDialog);
    }
    ///////////////////////////////dislike逻辑 end//////////////////////////////////

    /**
     * 释放广告资源
     */
    public void destroy() {
        // Releases both ad objects when present; it neither clears the container nor cancels a
        // config request still in flight.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (bv != null) {
            bv.destroy();
        }

    }
}
