/*
 * Centered popup for picking a speed unit from a list. The rows' chose flags and the unit field
 * hold the pending pick. A tap moves both, the confirm button stores unit through MyApp, and
 * closing resets the flags to the stored unit. A row's position is the value stored, so the list
 * order must match the unit values MyApp keeps.
 */
package com.taldatra.signal.speed.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.ScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 测速单位选择
 */
public class SpeedUnitPop extends BasePopupWindow {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final List<SpeedUnitEntity> data;
    /**
     * An index into data, not a unit object.
     */
    private int unit;

    /**
     * The pending choice starts from the stored unit and is saved only by the confirm button.
     */
    public SpeedUnitPop(Context context, List<SpeedUnitEntity> data) {
        super(context);
        this.data = data;
        // getContentView must already hold the popup's layout here, or the required recycler_view
        // lookup throws.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: a 1080 px wide screen gives a popup 864 px wide.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.80));
        setBackground(R.color.black_t50);

        // Only the pending index starts from the stored unit; the rows' chose flags are left as
        // the caller passed them.
        unit = MyApp.getInstances().getSpeedUnit();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SpeedUnitAdapter adapter = new SpeedUnitAdapter(R.layout.speed_name_item, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            chose(position);
            unit = position;
            // Refreshes every row, because both the old and the new row changed their flag.
            adapter1.notifyDataSetChanged();
        });
    }

    /**
     * With a position in range, exactly one flag ends up true; a position out of range clears all
     * of them. Example: position 1 of 3 gives false, true, false.
     */
    private void chose(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChose(i == position);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.speed_nuit_pop);
    }

    @butterknife.OnClick({R.id.img_close, R.id.btn_pos})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_pos) {
            // Only the index is stored; the flags already match it from the last tap.
            MyApp.getInstances().setSpeedUnit(unit);
        } else {
            // Closing drops the pending choice.
            chose(MyApp.getInstances().getSpeedUnit());
        }
        // Both buttons close the popup after handling their choice.
        dismiss();
    }
}
