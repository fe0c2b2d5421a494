/*
 * Fetches a banner list and a goods list from the shop service and shows them in a banner and a
 * four-column grid, with ad items added through InfoListAD2 and InfoListAD. loadData starts both
 * requests; the goods reply stores mData and calls initView, which with setData goes on only while
 * isShow is true. onResume and onHiddenChanged switch isShow and the banner's auto-turning, and a
 * resume builds the grid if goods arrived while the tab was away. initHeaderView sizes the banner
 * and creates a video ad when the stored last-shop date is at least an hour behind.
 */
package com.taldatra.signal.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.taldatra.signal.R;
import com.taldatra.signal.ad.InfoListAD;
import com.taldatra.signal.ad.InfoListAD2;
import com.taldatra.signal.ad.ListAdapter;
import com.taldatra.signal.ad.VideoAD;
import com.taldatra.signal.base.BaseFragment;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shop tab: a banner on top and a four-column goods grid below. The grid is built only while the
 * fragment is showing, or on the next resume.
 */
public class ShopFragment extends BaseFragment {


    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<Object> mData;
    private List<Object> mDataBanner;
    /**
     * True from onResume until onPause or hide. initView and setData do nothing while it is false,
     * so goods that arrive while hidden are put into the grid on the next resume.
     */
    private boolean isShow = false;


    @Override
    protected void initHeaderView() {
        // The banner takes the full screen width and half of it as height: a 1080-px-wide screen
        // gives 1080 x 540.
        int w = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = convenientBanner.getLayoutParams();
        lp.width = w;
        lp.height = (int) (lp.width * 0.5);

        // A video ad is created only when the gap from the stored last-shop date to now is
        // positive; closing it stores the current date, so it is not created again until that gap
        // grows.
        long gap = DateTimeUtil.getGapCountHour(MyApp.getInstances().getLastShopData(), DateTimeUtil.getCurrentTime());
        if (gap > 0) {
            VideoAD videoAD = new VideoAD(getActivity(), "50505");
            videoAD.setOnClose(new VideoAD.OnClose() {
                @Override
                public void close() {
                    MyApp.getInstances().setLastShopData(DateTimeUtil.getCurrentTime_ymd());
                }

                // No date is stored here, so when no ad is available the next initHeaderView tries
                // again.
                @Override
                public void noAd() {

                }
            });
        }
    }


    @Override
    protected void loadData(View v) {
        // The banner and goods requests run independently; neither waits for the other, and either
        // can fail alone.
        loadBanner();

        RetrofitUtil.getGoldRequest("https://app.shop-service.example/").getGoods("shop")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit's body() is null on a non-2xx response. The
                            // NullPointerException is caught below, with a failure toast.
                            String jsonStr = response.body().string();
                            LogUtil.e(jsonStr);
                            // The reply is parsed twice: parseResult reads the status envelope,
                            // then parseData reads the list from the same string.
                            ResultEntity result = parseResult(jsonStr);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<GoodsEntity>>() {
                                }.getType();
                                // Unchecked cast of parseData's result; the TypeToken gives Gson
                                // the element type GoodsEntity.
                                List<GoodsEntity> goodsList = (List<GoodsEntity>) parseData(jsonStr, type);
                                if (goodsList == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                // Each successful load replaces mData with a new list, which the
                                // grid and InfoListAD then read.
                                mData = new ArrayList<>();
                                mData.addAll(goodsList);
                                // While hidden this returns at once; onResume builds the grid
                                // later because the adapter is still null.
                                initView();
                            } else {
                                showShortToast(result.getMsg());
                            }

                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Reached for a null body (NullPointerException), a failed body read
                            // (IOException) or malformed JSON from Gson.
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Called for a network failure or a cancelled call, where no response
                        // exists.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    private void loadBanner() {
        // Kept for the reply, which may come after the user left the tab (getActivity() is null).
        Activity activity = getActivity();
        RetrofitUtil.getGoldRequest("https://app.shop-service.example/").getBanner("banner")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String jsonStr = response.body().string();
                            LogUtil.e(jsonStr);
                            ResultEntity result = parseResult(jsonStr);
                            if (result == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<BannerEntity>>() {
                                }.getType();
                                List<BannerEntity> bannerList = (List<BannerEntity>) parseData(jsonStr, type);
                                if (bannerList == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                mDataBanner = new ArrayList<>();
                                mDataBanner.addAll(bannerList);
                                // The captured activity, the banner list and its size and the
                                // banner view go to InfoListAD2, which is how banner entries reach
                                // the view here.
                                new InfoListAD2(activity, "50506", mDataBanner.size(), mDataBanner, convenientBanner);

                            } else {
                                showShortToast(result.getMsg());
                            }

                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }


    @Override
    protected void initView() {
        if (!isShow) {
            return;
        }

        // Four spans per row; with the lookup in setData, viewType 0 items take two spans and any
        // other item a whole row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        // The grid does not dispatch nested scroll events to a parent.
        recyclerView.setNestedScrollingEnabled(false);

        setData();
    }

    @Override
    protected void setData() {
        if (!isShow) {
            return;
        }

        // InfoListAD receives mData and recyclerView before the adapter is created over the same
        // list.
        loadADList();

        ListAdapter adapter = new ListAdapter(mData); //每个Item所占Grid的SpanSize
        // Example: two viewType 0 items share a row (2 + 2 of 4 spans); any other item fills its
        // row (4 of 4).
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 2;
            } else {
                return 4;
            }

        });
        recyclerView.setAdapter(adapter);
    }

    private void loadADList() {
        // Reads mData.size(), so it depends on the goods list having been loaded before initView
        // runs.
        new InfoListAD(getActivity(), "50135", mData.size(), mData, recyclerView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hide() and show() on a fragment do not trigger onPause or onResume, so visibility
        // changes are routed to them here.
        if (hidden) {
            // 不在最前端显示 相当于调用了onPause();
            onPause();
        } else {
            // 在最前端显示 相当于调用了onResume();
            onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
        // Auto-turning stops while the tab is away and restarts from onResume.
        convenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the root view is not built yet, this returns before isShow is set, so the grid stays
        // unbuilt until a later resume. Goods that came while the tab was away are built now.
        if (mRootView == null) {
            return;
        }

        if (convenientBanner != null) {
            // The banner turns to the next page every 5000 ms.
            convenientBanner.startTurning(5000);
        }
        isShow = true;
        // The grid is built only when goods exist and no adapter is set yet, so an ordinary resume
        // does not rebuild it.
        if (mData != null && recyclerView.getAdapter() == null) {
            initView();
        }
    }


    @Override
    protected int getLayoutRes() {
        // This layout must contain convenient_banner and recycler_view for the bindings.
        return R.layout.shop_fragment;
    }
}
