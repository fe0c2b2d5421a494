/*
 * Bottom popup for one goods item, showing its price with at most two decimals and its remaining
 * count with its unit, sliding up on show and down on dismiss. The order button opens
 * LoginActivity when no token is stored, otherwise OrderActivity with the goods detail as the
 * "data" extra.
 */
package com.taldatra.signal.shop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldatra.signal.R;
import com.taldatra.signal.my.LoginActivity;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.StringUtil;

import java.text.DecimalFormat;

import razerdp.basepopup.BasePopupWindow;

public class SizePop extends BasePopupWindow {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_have)
    TextView tvHave;

    /**
     * "0.##" drops trailing zeros: 12.50 becomes "12.5" and 12.0 becomes "12".
     */
    protected DecimalFormat df = new DecimalFormat("0.##");
    private GoodsDetailEntity mData;
    private Context context;

    public SizePop(Context context, GoodsDetailEntity data) {
        super(context);
        // The content view comes from onCreateContentView during super(context), so binding has to
        // follow that call.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.BOTTOM);
        setBackground(R.color.black_t50);
        this.context = context;

        mData = data;
        tvPrice.setText(df.format(data.getJifen()) + "积分");
        tvHave.setText("剩余" + data.getNum() + data.getDanwei());


    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from one full height below to its place over 250 ms; onCreateDismissAnimation
        // reverses it.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.goods_size_pop);
    }

    @OnClick({R.id.img_close, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                this.dismiss();
                break;
            case R.id.tv_order:
                String token = MainUtil.getInstance().getString("token");
                // An empty or missing token counts as logged out.
                if (StringUtil.isEmpty(token)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderActivity.class);
                    // putExtra compiles here only because GoodsDetailEntity is Serializable or
                    // Parcelable.
                    intent.putExtra("data", mData);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
