/*
 * Shows the stored speed-test records in a vertical list under a toolbar whose back arrow closes
 * the screen. initHeaderView reads the records from SpeedHelper once and hands them to
 * SpeedHistoryAdapter, and each resume loads a banner into container.
 */
package com.taldatra.signal.speed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldatra.signal.R;
import com.taldatra.signal.ad.BannerInfoAD;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.speed.db.SpeedHelper;
import com.taldatra.signal.speed.db.SpeedInfo;

import java.util.List;

public class SpeedHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.container)
    FrameLayout container;


    @Override
    protected int getLayoutRes() {
        return R.layout.speed_history_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        toolbar.setTitle("测速历史");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The records are read only here, so records saved while this screen is open do not appear
        // until it is created again. Rows follow the order that queryContacts returns.
        List<SpeedInfo> speedInfos = SpeedHelper.getInstance().queryContacts();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        SpeedHistoryAdapter mAdapter = new SpeedHistoryAdapter(R.layout.speed_history_item, speedInfos);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen builds a new BannerInfoAD in the same
        // container.
        new BannerInfoAD(this, "50114", container);
    }
}
