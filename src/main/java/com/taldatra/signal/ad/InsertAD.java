/*
 * Loads an interstitial ad for one ad slot. The constructor sends adID and the app version code to
 * a backend through Retrofit, and Gson parses the reply into an ADEntity. If the status is 0 and
 * the channel matches, initAD starts the UnifiedInterstitialAD (GDT) path, the TTFullScreenVideoAd
 * (CSJ) path or the image dialog path. When the first SDK reports no ad, the other SDK is tried
 * once. adType records which path is loaded, and each path shows itself as soon as it is ready.
 * setOnClose receives the SDK close events, and destroy releases what was loaded.
 */
package com.taldatra.signal.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.PackageUtil;
import com.taldatra.signal.util.ScreenUtil;
import com.taldatra.signal.util.StringUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * “插屏” 广告初始化
 */

public class InsertAD{
    /**
     * Set by onFullScreenVideoAdLoad and read by showCSJAd and the cached callback. It is null
     * until a CSJ ad loads and again after destroy.
     */
    private TTFullScreenVideoAd mTTAd;
    /**
     * Created lazily by getIAD and reused from then on. destroy sets it back to null.
     */
    private UnifiedInterstitialAD iad;


    /**
     * Used as the context for both SDKs, Glide and the dialog, and to start the link intent.
     */
    private Activity activity;
    private Dialog mDialogDL;

    /**
     * Null until the response is parsed. Every SDK listener reads getZt or getOid from it, and
     * those listeners only exist after initAD ran on a parsed entity.
     */
    private ADEntity adEntity;      // 广告实体

    private String adID;
    /**
     * Public, so it can be set directly or through setOnClose. It is checked for null before each
     * call.
     */
    public OnClose onClose;

    private boolean isShow = true;          // 是否直接展示


    /**
     * 0 while an SDK is loading, 1 once a GDT ad is received, 2 once a CSJ video is cached and its
     * listener set, and 3 once the image path is chosen.
     */
    private int adType = 0;          // 当前展现的广告类型

    /**
     * Lets callers pick between showGDTAD, showCSJAd and showDialog.
     */
    public int getAdType() {
        return adType;
    }

    // 广点通
    private String appIdGDT = "";
    /**
     * Filled by initAD. If either id is left empty, getGDT returns without loading anything.
     */
    private String posIdGDT = "";

    // 穿山甲
    private String appIdCSJ = "";
    /**
     * getCSJ does not check these ids. posIdCSJ is passed to the SDK as the code id.
     */
    private String posIdCSJ = "";

    /**
     * "插屏" 广告
     *
     * @param activity 上下文
     */
    public InsertAD(Activity activity, String adID) {
        // The request is asynchronous, so the constructor returns before any ad is chosen.
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    private void loadAD(){
        // The body is read as a raw ResponseBody and parsed by hand instead of being converted by
        // Retrofit.
        RetrofitUtil.getADRequest("https://ad-admin.example/").getAD(adID, PackageUtil.getVersionCode(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for an unsuccessful response. The resulting
                    // NullPointerException is caught below.
                    String result = response.body().string();
                    LogUtil.e(result);
                    // Gson returns null for an empty body, so the status check below would throw
                    // the caught NullPointerException.
                    adEntity = GsonUtil.getInstance().fromJson(result,ADEntity.class);
                    // Any status other than 0 leaves the ad unloaded and adType at 0.
                    if (adEntity.getStatus()==0 ){
                        initAD();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Parse and read failures are only printed. No ad is shown and no callback
                    // fires.
                    e.printStackTrace();
                }
            }
            // A network failure is ignored, with the same result as a rejected status.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
    /**
     * 插屏广告
     *
     */

    private void initAD() {
        // 读取现在的包名渠道名和后台写的渠道名是否一致
        if (ADUtil.isShowAD(AnalyticsConfig.getChannel(activity), adEntity.getQudao())){
            // zt picks the order. The primary network takes the top-level appid/gid and the
            // fallback takes the ids from getOther() (empty without other); zt 3 shows the image
            // dialog instead, and any other value shows nothing.
            if (adEntity.getZt()==ADType.TYPE_AD_GDT){// 广点通在前
                appIdGDT = adEntity.getAppid();
                posIdGDT = adEntity.getGid();
                appIdCSJ = adEntity.getOther().getAppid();
                posIdCSJ = adEntity.getOther().getGid();
                getGDT();
            }else if (adEntity.getZt()==ADType.TYPE_AD_CSJ){// 穿山甲在前
                appIdCSJ = adEntity.getAppid();
                posIdCSJ = adEntity.getGid();
                appIdGDT = adEntity.getOther().getAppid();
                posIdGDT = adEntity.getOther().getGid();
                getCSJ();
            }else if (adEntity.getZt()==3){
                setDL();
            }
        }
    }

    /***************************************************
     *                                                 *
     *                      广点通                      *
     *                                                 *
     ***************************************************/

    private void getGDT(){
        // This return also covers the case where GDT is the fallback and the config has no second
        // set of ids.
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)){
            return;
        }
        // Resets adType while loading, so it goes back to 0 if this path is reached as a fallback
        // after CSJ.
        adType = 0;
        // 1.拉取广告
        iad = getIAD();
        // The video options must be applied before loadAD so that they affect the ad being
        // fetched.
        setVideoOption();
        iad.loadAD();
    }

    private UnifiedInterstitialAD getIAD(){
        // Reusing the instance keeps the posIdGDT captured at its creation until destroy sets iad
        // to null.
        if (iad!=null) return iad;
        return iad = new UnifiedInterstitialAD(activity, posIdGDT, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Marks that a GDT ad is ready for showGDTAD.
                adType = 1;
                LogUtil.i("onADReceive");
                // The ad can be shown once it is received; isShow starts true.
                if (isShow){
                    showGDTAD();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtil.i("onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.i("onADReceive:"+ String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                // Falls back only when GDT was the primary network. When GDT is itself the
                // fallback (zt is CSJ), the chain stops, so at most two loads happen.
                if (adEntity.getZt()==ADType.TYPE_AD_GDT){
                    getCSJ();
                }
            }

            @Override
            public void onADOpened() {
                LogUtil.i("onADOpened");
            }

            @Override
            public void onADExposure() {
                // Reports the impression with the entity's oid, tagged as GDT.
                ADUtil.update(adEntity.getOid(),ADUtil.GDT);
                LogUtil.i("onADExposure");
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
            public void onADClosed() {
                LogUtil.i("onADClosed");
                if (onClose!=null) onClose.close();
            }
        });
    }

    private void setVideoOption() {
        // Muted autoplay and autoplay policy 0 are set here. Play policy AUTO is set below.
        VideoOption option = new VideoOption.Builder()
                // 自动播放时静音
                .setAutoPlayMuted(true)
                // 设置自动预览策略为wifi条件下自动播放视频
                .setAutoPlayPolicy(0)
                .build();
        iad.setVideoOption(option);

        iad.setMaxVideoDuration(60);
        iad.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
    }

    /**
     * 展示广告
     */
    public void showGDTAD() {
        // Showing on an activity that is finishing is skipped, so a late onADReceive after the
        // activity closes does nothing.
        if (activity.isFinishing()) {
            return;
        }
        if (iad != null) {
            iad.show();
        }
    }

    private void closeGDT(){
        if (iad != null) {
            iad.close();
        }
    }

    /***************************************************
     *                                                 *
     *                      穿山甲                      *
     *                                                 *
     ***************************************************/
    private void getCSJ() {
        // adType stays 0 until onFullScreenVideoCached calls setCSJAdListener.
        adType = 0;
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);

        // Permissions are requested only when the "show_private" preference is false. The default
        // is true, which skips the request.
        if (!MainUtil.getInstance().getBoolean("show_private",true)) {
            // 申请广告所需权限
            TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        }

        // Requests a vertical full-screen video with an expected size of 500×500 dp and deep links
        // enabled.
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(posIdCSJ) //广告位id
                        .setExpressViewAcceptedSize(500,500) //期望视频的播放的大小，单位dp
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                        .build(),new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(final int code, final String message) {
                        // 启动下一家
                        LogUtil.e("load error : " + code + ", " + message);

                        // Mirrors onNoAD: GDT is tried only when CSJ was the primary network.
                        if (adEntity.getZt()==ADType.TYPE_AD_CSJ){
                            getGDT();
                        }
                    }
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        // A null result leaves mTTAd unchanged, and nothing is shown.
                        if (ttFullScreenVideoAd == null) {
                            return;
                        }
                        // The ad is only stored here. Wiring the listener and showing it wait
                        // until the video is cached.
                        mTTAd = ttFullScreenVideoAd;
                    }
                    @Override
                    public void onFullScreenVideoCached() {
                        // Uses the ad that onFullScreenVideoAdLoad stored.
                        setCSJAdListener(mTTAd);
                        if (isShow){
                            showCSJAd();
                        }
                    }
                });

    }

    /**
     * 设置广告交互监听
     * @param ttFullScreenVideoAd
     */
    private void setCSJAdListener(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // adType is set when the listener is attached, which is just before the first show
        // attempt.
        adType = 2;
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtil.i("广告展示");
                // Reports the impression with the oid, tagged as CSJ.
                ADUtil.update(adEntity.getOid(),ADUtil.CSJ);
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onAdClose() {
                LogUtil.i("广告关闭");
                // The CSJ and GDT closes reach onClose; the dialog does not call it.
                if (onClose!=null) onClose.close();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * 展示广告
     */
    public void showCSJAd() {
        // mTTAd is null before any load completes and after destroy, so this call then does
        // nothing.
        if (mTTAd != null) {
            //步骤3:在获取到广告后展示
            mTTAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /***************************************************
     *                                                 *
     *                      销毁对象                    *
     *                                                 *
     ***************************************************/

    public void destroy(){
        // Only drops the CSJ reference. The GDT ad is closed, destroyed and nulled, so a later
        // getIAD builds a fresh instance. The image dialog is closed with its activity.
        if (mTTAd != null) {
            // The SDK gives this object no close or destroy call here. Dropping the reference
            // makes showCSJAd a no-op.
            mTTAd = null;
        }
        if (mDialogDL != null) {
            // Dismisses the image dialog if it was built, even when it was never shown.
            mDialogDL.dismiss();
        }

        // close comes before destroy so an open interstitial is taken down first.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
    }


    /***************************************************
     *                                                 *
     *                      点乐                        *
     *                                                 *
     ***************************************************/

    private void setDL(){
        // Set before the checks below, so adType reads 3 even when there is no image and no dialog
        // is built.
        adType = 3;
        // The dialog needs results, a non-empty tuji list and a non-empty first inner list. Only
        // the first image is used.
        if (adEntity.getResults()==null) return;

        if (adEntity.getResults().getTuji()==null) return;
        if (adEntity.getResults().getTuji().size()<1) return;
        if (adEntity.getResults().getTuji().get(0).size()<1) return;

        // Because it is not cancelable, back presses and outside taps do not close it. Only the
        // close icon does.
        mDialogDL = new Dialog(activity, R.style.native_insert_dialog);
        mDialogDL.setCancelable(false);

        mDialogDL.setContentView(R.layout.native_insert_ad_layout);

        final ImageView mAdImageView = mDialogDL.findViewById(R.id.native_insert_ad_img);
        int w = ScreenUtil.getScreenWidth(activity);
        ViewGroup.LayoutParams params = mAdImageView.getLayoutParams();
        // The width is 84% of the screen, and the height is that width times 3/2. For a 1080 px
        // screen, the width is (int)907.2 = 907 and the height is (int)1360.5 = 1360.
        params.width = (int) (w * 0.84);
        params.height = (int) (params.width * 1.0 / 2 * 3);
        ImageView nativeInsertCloseIconImg = mDialogDL.findViewById(R.id.native_insert_close_icon_img);

        // Opens the results URL with ACTION_VIEW and leaves the dialog open.
        mAdImageView.setOnClickListener(v -> {
            if (adEntity.getResults()!=null){
                Uri uri = Uri.parse(adEntity.getResults().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
            }
        });
        nativeInsertCloseIconImg.setOnClickListener(v -> mDialogDL.dismiss());

        // The first image of the first group, which the checks above guarantee exists.
        String url = adEntity.getResults().getTuji().get(0).get(0);

        // Glide loads the image asynchronously and ties the load to the activity. The dialog is
        // shown only once the image is ready, so it never appears empty.
        Glide.with(activity).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mAdImageView.setImageDrawable(resource);
                if (isShow) showDialog();
            }
        });
    }


    public void showDialog() {
        // Dialog.show must run on the main thread. Any other thread gets an IllegalStateException
        // instead.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("不能在子线程调用 TTInteractionAd.showInteractionAd");
        }
        // mDialogDL is null when setDL returned early, and then nothing is shown.
        if (mDialogDL != null){
            mDialogDL.show();
        }
    }

    /**
     * Invoked when a GDT or CSJ ad is closed.
     */
    public interface OnClose{
        void close();
    }
    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
