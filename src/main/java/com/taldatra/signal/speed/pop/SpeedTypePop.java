/*
 * Lets the user pick a speed test type from a list in a centred popup that also hosts a banner ad.
 * Tapping a row marks only that entity chosen and remembers its index. The confirm button saves
 * the index to app settings and calls onChose only when it differs from the stored type. The close
 * button discards the pick, and the banner is destroyed whenever the popup dismisses.
 */
package com.taldatra.signal.speed.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatra.signal.R;
import com.taldatra.signal.ad.BannerAD;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.ScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 测速类型选择
 */
public class SpeedTypePop extends BasePopupWindow {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.container)
    FrameLayout container;

    private BannerAD bannerAD;
    /**
     * Index into data of the pending pick; it starts at the stored setting and is compared with it
     * on confirm.
     */
    private int type;
    private OnClick onClick;

    private String name = "";
    
    public SpeedTypePop(Activity context, List<SpeedTypeEntity> data) {
        super(context);
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.80));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setBackground(R.color.black_t50);
        
        type = MyApp.getInstances().getSpeedType();
        
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        SpeedTypeAdapter adapter = new SpeedTypeAdapter(R.layout.speed_name_item, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clearing every flag first leaves exactly one entity chosen; the caller's list is
            // changed in place.
            for (SpeedTypeEntity entity : data) {
                entity.setChose(false);
            }
            data.get(position).setChose(true);
            
            name = data.get(position).getName();
            type = position;
            
            // A full refresh is used because both the old and the new chosen rows change colour.
            adapter1.notifyDataSetChanged();
        });

        bannerAD = new BannerAD(context, "50117", container);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.speed_type_pop);
    }

    @butterknife.OnClick({R.id.img_close, R.id.btn_pos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pos:
                // Dismiss comes first, so onChose runs while the popup is already closing.
                dismiss();
                // Confirming the type already stored saves nothing and sends no callback.
                if (type != MyApp.getInstances().getSpeedType()) {
                    MyApp.getInstances().setSpeedType(type);
                    if (onClick != null) {
                        onClick.onChose();
                    }
                }
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The banner is released on every dismiss, whichever button closed the popup.
        if (bannerAD != null) {
            bannerAD.destroy();
        }
    }

    public interface OnClick {
        void onChose();
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
