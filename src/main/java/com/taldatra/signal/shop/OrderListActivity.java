/*
 * Shows the signed-in user's orders in a vertical list. initHeaderView sets up the toolbar with a
 * back arrow that finishes the screen, and it gives the list its layout manager. loadData requests
 * the orders using the saved token. The reply is checked as a ResultEntity before its data is
 * parsed into OrderEntity items and handed to a new OrderAdapter. A failed read or parse, or a
 * network failure, ends in the load-failure toast instead of a list.
 */
package com.taldatra.signal.shop;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's orders.
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutRes() {
        return R.layout.order_list_activity;
    }

    @Override
    protected void initHeaderView() {
        toolbar.setTitle("我的订单");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // A RecyclerView lays out nothing without a layout manager, so it is set here, before any
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // The call is enqueued asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, which is why they can touch views directly.
        RetrofitUtil.getGoldRequest("https://app.example/").getOrderList("list", MainUtil.getInstance().getString("token"))
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for a non-2xx reply, so that case throws NullPointerException
                    // and lands in the catch below with the failure toast.
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity resultEntity = parseResult(result);
                    // A null from parseResult ends quietly, with no toast.
                    if (resultEntity == null) {
                        return;
                    }
                    // When the server reports failure, its own message is shown in place of the
                    // generic one.
                    if (!resultEntity.isSuccess()) {
                        showShortToast(resultEntity.getMsg());
                        return;
                    }
                    // The TypeToken carries the generic List<OrderEntity> type, which a plain
                    // class literal cannot express.
                    List<OrderEntity> orders = (List<OrderEntity>) parseData(result, new TypeToken<List<OrderEntity>>() {
                    }.getType());
                    // A null list leaves the screen empty without any toast.
                    if (orders != null) {
                        recyclerView.setAdapter(new OrderAdapter(R.layout.order_item, orders));
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures reach this point and get the same toast as an unreadable reply.
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
