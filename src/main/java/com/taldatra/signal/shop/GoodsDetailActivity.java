/*
 * The goods detail screen. It takes the goods id from the intent and fetches the detail
 * asynchronously. On success it stores the result in mData, then fills a square image banner, the
 * name, the price and an HTML description. initView and setData run only after a successful
 * response, so they always see mData set. Banner rotation starts in onResume and stops in onPause;
 * the order button opens SizePop when isLogin returns true.
 */
package com.taldatra.signal.shop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.ScreenUtil;
import com.taldatra.signal.util.TBSWebView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.web_view)
    TBSWebView webView;
    
    private GoodsDetailEntity mData;
    private String id;

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_detail_activity;
    }

    @Override
    protected void initHeaderView() {
        // This is the id sent by loadData; it is null if the intent has no "id" extra.
        id = getIntent().getStringExtra("id");
        toolbar.setTitle("商品详情");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views and
        // toasts can be touched directly.
        RetrofitUtil.getGoldRequest("https://app.example/").getGoodsDetail("info", id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body or unparsable JSON is caught here, with a failure toast.
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    // A null envelope is reported with the data_fail message instead of being
                    // parsed further.
                    ResultEntity resultEntity = parseResult(result);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        // The same JSON string is parsed twice: first for the status envelope,
                        // then for the goods payload.
                        GoodsDetailEntity data = (GoodsDetailEntity) parseData(result, GoodsDetailEntity.class);
                        if (data == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mData = data;
                        // mData is assigned before initView, because setData reads it.
                        initView();
                    } else {
                        // A request the server rejects shows the server's own message instead of a
                        // fixed string.
                        showShortToast(resultEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // The same message is used in onFailure, so a transport failure and an
                    // unreadable response look alike to the user.
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void initView() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Makes the banner square, with its height equal to the screen width; for example, a
        // 1080-pixel-wide screen gives a 1080-pixel-tall banner.
        convenientBanner.getLayoutParams().height = screenWidth;
        setData();
    }

    @Override
    protected void setData() {
        // tuji holds image URLs joined by "||", and the pipes are escaped because | means
        // alternation in a regex. For example, "a.jpg||b.jpg" gives two pages, while an empty tuji
        // gives one page with an empty URL.
        List<String> urls = Arrays.asList((mData.getTuji().split("\\|\\|")));
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new DetailBannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_item;
            }
        }, urls);
        // Pages turn every 5000 ms.
        convenientBanner.startTurning(5000);
        tvName.setText(mData.getTitle());
        // The price is formatted by df and followed by the 积分 unit suffix.
        tvPrice.setText(df.format(mData.getJifen()) + "积分");
        // The description HTML is wrapped so that images scale to full width on a #1D2133
        // background; with a null base URL, relative links in it have no base.
        String data = "<html><head><style type=\"text/css\">img{width:100%;}body{background-color:#1D2133}</style></head><body>" + mData.getContext() + "</body></html>";
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @OnClick(R.id.tv_order)
    public void onViewClicked() {
        if (isLogin()) {
            new SizePop(this, mData).showPopupWindow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (convenientBanner != null) {
            // Restarts the rotation that onPause stopped.
            convenientBanner.startTurning(5000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }
}
