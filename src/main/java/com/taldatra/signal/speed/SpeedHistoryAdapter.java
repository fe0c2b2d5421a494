/*
 * Renders one SpeedInfo per list row, showing its time text and its average speed followed by its
 * unit.
 */
package com.taldatra.signal.speed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.signal.R;
import com.taldatra.signal.speed.db.SpeedInfo;

import java.text.DecimalFormat;
import java.util.List;

public class SpeedHistoryAdapter extends BaseQuickAdapter<SpeedInfo, BaseViewHolder> {


    public SpeedHistoryAdapter(int layoutResId, List<SpeedInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedInfo item) {
        helper.setText(R.id.tv_time, item.getData());
        // The pattern keeps at most two decimals and drops trailing zeros, so 3.456 becomes 3.46
        // and 5.0 becomes 5. The unit follows with no space, as in 3.46Mbps.
        DecimalFormat dfs = new DecimalFormat("0.##");
        helper.setText(R.id.tv_speed, dfs.format(item.getAvgLoad()) + item.getUnit());
    }
}
