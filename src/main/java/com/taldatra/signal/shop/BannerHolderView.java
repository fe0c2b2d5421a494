/*
 * Binds one ConvenientBanner page that can show three kinds of data. A BannerEntity shows its
 * picture in the ImageView. A NativeExpressADView or a TTNativeExpressAd goes into the container,
 * and whichever view is unused is hidden. For TT ads of the download type, a download listener is
 * attached and recorded per container in a weak map, so only the latest listener for a container
 * acts. Any other data type leaves the views as they were.
 */
package com.taldatra.signal.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.LogUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;
import java.util.WeakHashMap;

public class BannerHolderView extends Holder<Object> {
    private ImageView imageView;
    private ViewGroup container;
    //TT广告下载监听
    private Map<View, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    public BannerHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.img_banner);
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void updateUI(Object data) {
        if (data instanceof BannerEntity) {
            // Holders are reused, so the ad container may still be visible from an earlier page
            // and must be hidden.
            container.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            BannerEntity entity = (BannerEntity) data;
            Glide.with(MyApp.getContext())
                    .load(entity.getTitlepic())
                    .centerCrop()
                    .into(imageView);
        } else if (data instanceof NativeExpressADView) {
            imageView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            NativeExpressADView expressADView = (NativeExpressADView) data;
            // The same ad is already the first child, so re-adding and re-rendering it is skipped.
            if (container.getChildCount() > 0 && container.getChildAt(0) == expressADView) {
                return;
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // still attached elsewhere, so it is detached first.
            if (expressADView.getParent() != null) {
                ((ViewGroup) expressADView.getParent()).removeView(expressADView);
            }
            container.addView(expressADView);
            expressADView.render(); // 调用render方法后sdk才会开始展示广告
        } else if (data instanceof TTNativeExpressAd) {
            imageView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) data;
            // Runs before the view is attached, so a download listener is in place for every
            // binding, including when the view is not re-added.
            bindData(data, ttNativeExpressAd, container);
            View expressView = ttNativeExpressAd.getExpressAdView();
            // The view is attached only when it has no parent; if it already sits in a container,
            // the current children are left alone.
            if (expressView != null && expressView.getParent() == null) {
                container.removeAllViews();
                container.addView(expressView);
            }
        }
    }

    /**
     * Only ads whose interaction type is download get a listener; other types get nothing.
     */
    private void bindData(Object data, TTNativeExpressAd ad, ViewGroup container) {
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            bindDownloadListener(ad, container);
        }
    }

    private void bindDownloadListener(TTNativeExpressAd ad, View container) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // A per-listener flag, so the "downloading" message is logged only on the first
            // progress callback, not on every update.
            private boolean mHasShowDownloadActive = false;

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                LogUtil.i("点击广告开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i(appName + " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载失败，重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 安装完成，点击打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载成功，点击安装");
            }

            private boolean isValid() {
                // An identity check against the map: once a newer listener is stored for the same
                // container, every callback of an older one does nothing.
                return mTTAppDownloadListenerMap.get(container) == this;
            }
        };
        ad.setDownloadListener(downloadListener);
        // Storing this entry replaces the container's previous listener, which isValid then
        // rejects.
        mTTAppDownloadListenerMap.put(container, downloadListener);
    }
}
