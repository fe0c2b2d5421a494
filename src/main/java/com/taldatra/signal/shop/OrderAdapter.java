/*
 * Fills each order row from an OrderEntity. Glide loads the order's picture into img_goods, and
 * the text views get the title, points price, count, buyer with phone, address and state.
 * BaseQuickAdapter calls convert for each row it binds, using the list given to the constructor.
 */
package com.taldatra.signal.shop;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.signal.R;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    public OrderAdapter(int layoutResId, List<OrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        Glide.with(getContext()).load(item.getTitlepic()).into(helper.getView(R.id.img_goods));
        helper.setText(R.id.tv_goods_name, item.getTitle());
        // A jifen of 120 renders as 120 followed by the fixed suffix.
        helper.setText(R.id.tv_goods_price, item.getJifen() + "积分");
        // A num of 3 shows as x3.
        helper.setText(R.id.tv_num, "x" + item.getNum());
        // The user and the phone are joined by two spaces on one line.
        helper.setText(R.id.tv_name_phone, item.getUser() + "  " + item.getTel());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_state, item.getState());
    }
}
