/*
 * Loads an ad configuration from a server and then fills a ConvenientBanner with the caller's
 * items, either alone or interleaved with native express ads from the com.qq.e SDK or the
 * bytedance openadsdk. The constructor sizes the ad requests and starts the configuration call.
 * Its callback either calls initADList or falls back to setBanner. initADList picks one SDK from
 * the server's zt field, and that SDK's load callback inserts ad objects into the shared mData
 * list in place. setBanner is then called again so the banner rebinds to the longer list. mData is
 * owned by the caller and changed here, so its size grows after every successful load.
 */
package com.taldatra.signal.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.shop.BannerEntity;
import com.taldatra.signal.shop.BannerHolderView;
import com.taldatra.signal.shop.GoodsDetailActivity;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.PackageUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoListAD2 {
    private Activity activity;
    private String adID;
    /**
     * The caller's list, shown directly by the banner; ad objects (NativeExpressADView or
     * TTNativeExpressAd) are inserted into it among the original entries, so it ends up holding
     * mixed types.
     */
    private List<Object> mData;
    private ConvenientBanner banner;
    /**
     * Expected number of content items per page; it sizes the ad requests, and mData.size() is
     * compared with it to tell whether the list already holds more than one page.
     */
    private int LIST_ITEM_COUNT;
    private int CSJ_COUNT;
    private int GDT_COUNT;

    private ADEntity adEntity;
    /**
     * These ids stay empty until initADList copies them from the parsed response, and both loaders
     * read them only after that.
     */
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * With 1 and 2, ad i is inserted at index 1 + 2*i, so indexes 1, 3, 5 and so on. Each insert
     * shifts later items right by one, so [A,B,C,D] becomes [A,ad0,B,ad1,C,ad2,D], alternating
     * content and ads.
     */
    private static int FIRST_AD_POSITION = 1;   // 从第几个位置开始插入
    private static int ITEMS_PER_AD = 2;        // 每间隔几个插入一个
    /**
     * Records the index each com.qq.e ad view was inserted at; it is only written in this class.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();


    public InfoListAD2(Activity activity, String adID, int LIST_ITEM_COUNT, List<Object> mData, ConvenientBanner banner) {
        this.activity = activity;
        this.adID = adID;
        this.mData = mData;
        this.LIST_ITEM_COUNT = LIST_ITEM_COUNT;
        this.banner = banner;

        // The divisor is ITEMS_PER_AD - 1, so ITEMS_PER_AD must stay above 1. With the current
        // value, count equals LIST_ITEM_COUNT: 5 gives CSJ_COUNT 3 and GDT_COUNT 5, while 20 gives
        // 3 and 10.
        int count = LIST_ITEM_COUNT / (ITEMS_PER_AD - 1);
        CSJ_COUNT = count <= 3 ? count : 3;  //最多插入3个穿山甲
        GDT_COUNT = count > 10 ? 10 : count; //最多插入10个广点通

        // The request is asynchronous, so the banner gets its pages only once the response or
        // failure callback runs.
        loadADList();
    }

    private void loadADList() {
        // Sends adID and the app's version code; the body is read as a raw string and parsed with
        // Gson by hand instead of through a converter.
        RetrofitUtil.getADRequest("https://ads.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null body (NullPointerException), a read error or malformed JSON all
                        // end in setBanner, so the caller's items are still shown without ads.
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            adEntity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                            // Any nonzero status skips ads entirely and just shows the plain list.
                            if (adEntity.getStatus() == 0) {  // 有数据
                                initADList();
                            } else {
                                setBanner();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            setBanner();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure also falls back to showing mData without ads.
                        setBanner();
                        LogUtil.e("服务器被妖怪抓走了！");
                    }
                });
    }

    /**
     * Binds the banner to the current contents of mData and restarts auto-turning every 6000 ms.
     * It runs once before ads load and again after each insertion, so the page count follows the
     * grown list.
     */
    private void setBanner() {
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_item;
                    }
                }, mData);

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only BannerEntity items open the goods detail screen, with their link passed as
                // the "id" extra; clicks on inserted ad items match no branch and do nothing here.
                if (mData.get(position) instanceof BannerEntity) {
                    BannerEntity bannerEntity = (BannerEntity) mData.get(position);
                    Intent intent = new Intent(activity, GoodsDetailActivity.class);
                    intent.putExtra("id", bannerEntity.getLink());
                    activity.startActivity(intent);
                }
            }
        });
        banner.startTurning(6000L);
    }


    public void initADList() {
        // Shows the content right away, so the list is visible even if the channel check fails, zt
        // matches neither type, or the ad load never returns.
        setBanner();
        String channel = AnalyticsConfig.getChannel(activity);
        // Ads load only when ADUtil.isShowAD accepts the install channel reported by
        // AnalyticsConfig together with the server's qudao value.
        if (ADUtil.isShowAD(channel, adEntity.getQudao())) {
            // zt names the primary network: its ids come from the top-level appid and gid, the
            // other network's from getOther(), and only the primary network's loader is called.
            if (adEntity.getZt() == ADType.TYPE_AD_GDT) { // 第0条来自腾讯
                appIdGDT = adEntity.getAppid();
                posIdGDT = adEntity.getGid();
                appIdCSJ = adEntity.getOther().getAppid();
                posIdCSJ = adEntity.getOther().getGid();

                getGDTList();

            } else if (adEntity.getZt() == ADType.TYPE_AD_CSJ) { // 第0条来自穿山甲
                appIdCSJ = adEntity.getAppid();
                posIdCSJ = adEntity.getGid();
                appIdGDT = adEntity.getOther().getAppid();
                posIdGDT = adEntity.getOther().getGid();

                getCSJList();
            }
        }
    }

    /**
     * Requests up to GDT_COUNT full-width, auto-height express ads and inserts each returned view
     * into mData before rebinding the banner.
     */
    private void getGDTList() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, appIdGDT, posIdGDT, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                LogUtil.i("onADLoaded: " + nativeExpressADViews.size());
                int count = 0;
                // When mData already exceeds one page, ads are offset past the extra items. For
                // example, LIST_ITEM_COUNT 5 with 12 items gives count 7, so positions 8, 10, 12
                // and so on. At or below one page, count stays 0 and positions start at 1.
                if (mData.size() - LIST_ITEM_COUNT >= 0) {  // 判断下拉刷新
                    count = mData.size() - LIST_ITEM_COUNT;
                }
                for (int i = 0; i < nativeExpressADViews.size(); ++i) {
                    NativeExpressADView adView = nativeExpressADViews.get(i);
                    // 广告在列表中展示的位置返回给广告,需要与原始广告数据items位置加以区分

                    int position = 0;
                    if (mData.size() - LIST_ITEM_COUNT >= 0) {
                        position = count + FIRST_AD_POSITION + ITEMS_PER_AD * i;
                    } else {
                        position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                    }
                    // Positions step by 2 while the list grows by only 1 per ad, so once one
                    // position passes the end, every later ad is skipped too. With 5 items, ads
                    // land at 1, 3, 5 and 7, and the fifth ad (position 9, size 9) is dropped.
                    if (position > mData.size() - 1) {
                        continue;
                    }

                    GDTLogger.i("ad load[" + i + "]: " + getAdInfo(adView));

                    // Only video ads get mediaListener, which logs playback events.
                    if (adView.getBoundData().getAdPatternType() == 2) { // 视频广告
                        adView.setMediaListener(mediaListener);
                    }
                    mAdViewPositionMap.put(adView, position); // 把每个广告在列表中位置记录下来
                    mData.add(position, adView);

                    LogUtil.i(i + ": eCPM = " + adView.getBoundData().getECPM() + " , eCPMLevel = " + adView.getBoundData().getECPMLevel());
                }
                // Rebinds after all insertions so the banner sees the new ad pages.
                setBanner();
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                LogUtil.i("onRenderFail: " + adView.toString());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                LogUtil.i("onRenderSuccess: " + adView.toString() + ", adInfo: " + getAdInfo(adView));
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogUtil.i("onADExposure: " + adView.toString());
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogUtil.i("onADClicked: " + adView.toString());
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                LogUtil.i("onADClosed: " + adView.toString());
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                LogUtil.i("onADLeftApplication: " + adView.toString());
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                LogUtil.i("onADOpenOverlay: " + adView.toString());
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                LogUtil.i("onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.i(String.format("onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                // With no fill, the banner is rebound to the unchanged list.
                setBanner();
            }
        });
        // Video ads autoplay muted; the policy passed below is 1, which getVideoPlayPolicy always
        // maps to AUTO.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)//自动播放
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.setMaxVideoDuration(60);//视频广告拉取最大时长
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(1, activity));
        // The count caps how many ads come back; how many actually get inserted still depends on
        // the position check above.
        nativeExpressAD.loadAD(GDT_COUNT);
    }

    /**
     * 广告的播放策略
     */
    public static int getVideoPlayPolicy(int videoPolicy, Context context) {
        // Maps 1 to AUTO, 2 to MANUAL, and 0 to AUTO only while Wi-Fi is connected; any other
        // input returns 0.
        if (videoPolicy == 1) {
            return VideoOption.VideoPlayPolicy.AUTO;
        }
        if (videoPolicy == 0) { // 仅在WIFI连接时自动播放
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null result or a disconnected Wi-Fi network both give MANUAL.
            NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return (netInfo != null && netInfo.isConnected()) ? VideoOption.VideoPlayPolicy.AUTO : VideoOption.VideoPlayPolicy.MANUAL;
        }
        if (videoPolicy == 2) {
            return VideoOption.VideoPlayPolicy.MANUAL;
        }
        return 0;
    }

    /**
     * 这里须注意在需要和广告相关交互时(如获取广告数据、展示广告等)，加上广告判空处理
     */
    private String getAdInfo(NativeExpressADView adView) {
        // Builds a log line such as "title:T,desc:D,patternType:2, video info: state:...". It
        // returns null when the view has no bound data, and a video ad without a player appends
        // "null".
        AdData adData = adView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:");
            infoBuilder.append(adData.getTitle());
            infoBuilder.append(",");
            infoBuilder.append("desc:");
            infoBuilder.append(adData.getDesc());
            infoBuilder.append(",");
            infoBuilder.append("patternType:");
            infoBuilder.append(adData.getAdPatternType());

            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ");
                infoBuilder.append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * 获取视频信息
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        // Returns null when the ad has no VideoPlayer property; callers concatenate it into log
        // text.
        if (videoPlayer != null) {
            return "state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition();
        }
        return null;
    }

    /**
     * Logging only; attached in getGDTList to ads whose pattern type is 2, and each callback reads
     * the player state again for the log line.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoLoading: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            LogUtil.i("onVideoReady: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            LogUtil.i("onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            LogUtil.i("onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };


    /**
     * Requests CSJ_COUNT express ads (at most 3) through TTAdManagerHolder, asking for a 900 dp
     * wide template with height 0. It then inserts them with the same spacing rule as the com.qq.e
     * path.
     */
    private void getCSJList() {
        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setExpressViewAcceptedSize(900, 0)
                .setAdCount(CSJ_COUNT) //请求广告数量最多3条
                .build();
        //请求广告，调用feed广告异步请求接口，加载到广告后通过回调返回广告填充结果
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                setBanner();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without rebinding; the banner keeps the plain
                // list that initADList already set.
                if (ads == null || ads.isEmpty()) {
                    LogUtil.e("onNativeExpressAdLoad: ad is empty!");
                    return;
                }
                int count = 0;
                if (mData.size() - LIST_ITEM_COUNT >= 0) {  // 判断下拉刷新
                    count = mData.size() - LIST_ITEM_COUNT;
                }
                for (int i = 0; i < ads.size(); i++) {
                    //获取到广告
                    TTNativeExpressAd ad = ads.get(i);

                    int position = 0;
                    if (mData.size() - LIST_ITEM_COUNT >= 0) {
                        position = count + FIRST_AD_POSITION + ITEMS_PER_AD * i;
                    } else {
                        position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
                    }
                    // Unlike the com.qq.e loop, an ad whose position falls past the end is not
                    // inserted but still gets a listener and is rendered.
                    if (position <= mData.size() - 1) {
                        mData.add(position, ad);
                    }

                    // Every callback only logs; clicks and impressions need no handling here.
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtil.i("广告被点击");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            LogUtil.i("广告展示");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            LogUtil.i(msg + " code:" + code);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtil.i("渲染成功");
                        }
                    });
                    // render() starts building the express view, and its outcome is reported
                    // through onRenderSuccess or onRenderFail. The listener is set just before it
                    // so that it is in place to receive that outcome.
                    ad.render();

                }
                // Rebinds once after the loop so the banner reflects every inserted ad.
                setBanner();
            }

        });

    }
}
