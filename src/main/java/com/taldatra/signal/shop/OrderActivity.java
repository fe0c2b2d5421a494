/*
 * Shows the goods item passed in the "data" extra with a quantity of one, checks the recipient's
 * name, phone and address, then sends an add-order request with the stored token. A progress
 * dialog covers the request and is closed first in either callback. The server's message is shown
 * as a toast, and a success closes the screen.
 */
package com.taldatra.signal.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exchange of one goods item (the "data" extra) for points, sent to the given name, phone and
 * address.
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Read from the intent in initHeaderView; without the extra it stays null and setData throws
     * on its first use.
     */
    private GoodsDetailEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.order_activity;
    }

    @Override
    protected void initHeaderView() {
        toolbar.setTitle("确认订单");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // setData is called right here because it reads mData, which is only set on the line
        // above.
        mData = (GoodsDetailEntity) getIntent().getSerializableExtra("data");
        setData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        Glide.with(this).load(mData.getTitlepic()).into(imgGoods);
        tvName.setText(mData.getTitle());
        tvPrice.setText(df.format(mData.getJifen()) + "积分");
        // The quantity is always one, so the total equals the unit price: jifen 1200 shows 1200 as
        // both price and total, each passed through df.
        tvNum.setText("x1");
        tvGoodsPrice.setText("合计：" + df.format(mData.getJifen()) + "积分");
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_order)
    public void onViewClicked() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = etAddress.getText().toString();
        // Checks run name, phone, address; the first failure shows its toast and returns before
        // the dialog opens or any request is sent.
        if (isEmpty(name)) {
            showShortToast("请输入收货人姓名");
            return;
        }
        if (!isPhoneNumberValid(phone)) {
            showShortToast("请输入正确的手机号");
            return;
        }
        if (isEmpty(address)) {
            showShortToast("请输入收货地址");
            return;
        }
        progressDialog.show();
        // Arguments are the action "add", the token, the goods sid, then address before name and
        // phone, and an empty final field.
        RetrofitUtil.getGoldRequest("https://app.example/").order("add", MainUtil.getInstance().getString("token"),
                mData.getSid(), address, name, phone, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity resultEntity = parseResult(result);
                    // parseResult may give null, and this code then does nothing further.
                    if (resultEntity == null) {
                        return;
                    }
                    // The message is shown whether the order succeeded or was refused; only
                    // success closes the screen.
                    showShortToast(resultEntity.getMsg());
                    if (resultEntity.isSuccess()) {
                        finish();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The dialog is closed on network failure too, so it never stays open after a
                // reply or an error.
                progressDialog.dismiss();
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
