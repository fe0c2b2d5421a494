/*
 * An item provider for view type 0 that renders GoodsEntity rows with a square image, name, price
 * and remaining stock. A tap opens GoodsDetailActivity, passing the item's sid as the "id" extra.
 */
package com.taldatra.signal.shop;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.ScreenUtil;

import java.text.DecimalFormat;

public class GoodsAdapter extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_item;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Assumes this provider only receives GoodsEntity items; any other type throws
        // ClassCastException.
        GoodsEntity entity = (GoodsEntity) data;
        ImageView imgGoods = helper.getView(R.id.img_goods);
        // The side is half of the screen width minus 32dp. For example, with a 1080-pixel screen
        // where 32dp gives 96 pixels, the side is (1080-96)/2 = 492.
        int size = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 32.0f)) / 2;
        ViewGroup.LayoutParams params = imgGoods.getLayoutParams();
        params.width = size;
        params.height = size;
        Glide.with(MyApp.getContext()).load(entity.getTitlepic()).into(imgGoods);
        // "0.##" keeps at most two decimals and drops trailing zeros: 12.50 becomes "12.5" and
        // 12.0 becomes "12".
        DecimalFormat df = new DecimalFormat("0.##");
        helper.setText(R.id.tv_name, entity.getTitle());
        helper.setText(R.id.tv_price, df.format(entity.getJifen()));
        helper.setText(R.id.tv_sold, "剩余" + entity.getNum() + entity.getDanwei());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, Object data, int position) {
        GoodsEntity entity = (GoodsEntity) data;
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        // GoodsDetailActivity reads this value under "id" and sends it in its detail request.
        intent.putExtra("id", entity.getSid());
        getContext().startActivity(intent);
    }
}
