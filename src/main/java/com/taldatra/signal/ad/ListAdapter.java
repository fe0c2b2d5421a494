/*
 * Shows GoodsEntity items and ad objects in one list. getItemType sends each GoodsEntity to the
 * GoodsAdapter provider and every other object to AdProvider. AdProvider takes either a GDT
 * NativeExpressADView or a CSJ TTNativeExpressAd and moves its view into the row's container.
 */
package com.taldatra.signal.ad;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.taldatra.signal.R;
import com.taldatra.signal.shop.GoodsAdapter;
import com.taldatra.signal.shop.GoodsEntity;

import java.util.List;

/**
 * The shop grid: goods cells (view type 0, GoodsAdapter) and the native ads InfoListAD puts
 * between them (view type 1, ad_item).
 */
public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    public ListAdapter(List<Object> data) {
        super(data);
        addItemProvider(new GoodsAdapter());
        addItemProvider(new AdProvider());
    }

    @Override
    protected int getItemType(List<?> data, int position) {
        // Anything that is not a GoodsEntity is type 1. AdProvider casts such items to
        // TTNativeExpressAd when they are not NativeExpressADView, so the list may hold only these
        // two ad types besides goods.
        return data.get(position) instanceof GoodsEntity ? 0 : 1;
    }

    private static class AdProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.ad_item;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            ViewGroup container = helper.getView(R.id.container);
            View adView = data instanceof NativeExpressADView
                    ? (View) data : ((TTNativeExpressAd) data).getExpressAdView();
            // A view that already sits in this container is left as it is, so rebinding the same
            // row does no work.
            if (adView == null || adView.getParent() == container) {
                return;
            }
            // A view can have only one parent, so it is taken out of another row's container
            // before it is added here; adding it without this throws IllegalStateException.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
            // GDT views are rendered after they are attached; CSJ ads were rendered before insert.
            if (data instanceof NativeExpressADView) {
                ((NativeExpressADView) data).render();
            }
        }
    }
}
