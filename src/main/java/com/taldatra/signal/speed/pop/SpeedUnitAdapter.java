/*
 * Fills each list row with a SpeedUnitEntity's name, coloured blue when the entity is marked
 * chosen and white otherwise.
 */
package com.taldatra.signal.speed.pop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.signal.R;

import java.util.List;

public class SpeedUnitAdapter extends BaseQuickAdapter<SpeedUnitEntity, BaseViewHolder> {

    public SpeedUnitAdapter(int layoutResId, @Nullable List<SpeedUnitEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpeedUnitEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // A colour is set in both branches so a recycled row never keeps the highlight of the item
        // it showed before.
        if (item.isChose()) {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.blue));
        } else {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
        }
    }
}
