/*
 * Displays one test's download and upload speeds with the delay, diff and loss texts from the
 * starting Intent. On header setup it shows a video ad or an interstitial, depending on the hours
 * since the stored last date, then reads the extras and renders them. The shown speeds are the
 * averages multiplied by percent. The SpeedAddPop flow sets percent to 1 and renders again. Unit
 * labels come from SpeedFragment's static list at the stored unit index.
 */
package com.taldatra.signal.speed;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatra.signal.R;
import com.taldatra.signal.ad.BannerInfoAD;
import com.taldatra.signal.ad.InsertAD;
import com.taldatra.signal.ad.VideoAD;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.speed.pop.SpeedAddPop;
import com.taldatra.signal.util.DateTimeUtil;

import java.text.DecimalFormat;

public class SpeedResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_unit_load)
    TextView tvUnitLoad;
    @BindView(R.id.tv_speed_load)
    TextView tvSpeedLoad;
    @BindView(R.id.tv_unit_upload)
    TextView tvUnitUpload;
    @BindView(R.id.tv_speed_upload)
    TextView tvSpeedUpload;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.tv_diff)
    TextView tvDiff;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Multiplier for the shown speeds; it is 0.8 when the Intent carries no value.
     */
    private double percent;
    private double avgLoad;
    private double avgUpload;
    private String delay;
    private String diff;
    private String loss;
    /**
     * Keeps at most two decimals and drops trailing zeros; both speed values use it.
     */
    private DecimalFormat df = new DecimalFormat("0.##");

    @Override
    protected int getLayoutRes() {
        return R.layout.speed_result_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {

        // The whole hours between the stored last date and now decide the ad: a positive gap shows
        // a video, and otherwise an interstitial is shown.
        int hour = DateTimeUtil.getGapCountHour(MyApp.getInstances().getLastSpeedData1(), DateTimeUtil.getCurrentTime());
        if (hour > 0) {
            VideoAD videoAD = new VideoAD(this, "50505");
            videoAD.setOnClose(new VideoAD.OnClose() {
                @Override
                public void close() {
                    // Only closing the video updates the stored date, and it stores the ymd form.
                    // noAd leaves the date unchanged.
                    MyApp.getInstances().setLastSpeedData1(DateTimeUtil.getCurrentTime_ymd());
                }

                @Override
                public void noAd() {

                }
            });
        } else {
            new InsertAD(this, "50504");
        }
        toolbar.setTitle("测速历史");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();

        // Missing extras give a factor of 0.8, averages of 0 and null for the three texts.
        percent = intent.getDoubleExtra("percent", 0.8);
        avgLoad = intent.getDoubleExtra("avgLoad", 0);
        avgUpload = intent.getDoubleExtra("avgUpload", 0);
        delay = intent.getStringExtra("delay");
        diff = intent.getStringExtra("diff");
        loss = intent.getStringExtra("loss");
        // Renders only after every extra has been read, since setData uses all of them.
        setData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {
        // Both unit labels use the same stored index into SpeedFragment.mDataUnit, which must be 0
        // to 2.
        tvUnitLoad.setText(SpeedFragment.mDataUnit.get(MyApp.getInstances().getSpeedUnit()).getName());
        tvUnitUpload.setText(SpeedFragment.mDataUnit.get(MyApp.getInstances().getSpeedUnit()).getName());
        // For example, avgLoad 50 with percent 0.87 shows 43.5, and once onFinish sets percent to
        // 1 it shows 50.
        tvSpeedLoad.setText(df.format(avgLoad * percent));
        tvSpeedUpload.setText(df.format(avgUpload * percent));
        tvDelay.setText(delay);
        tvDiff.setText(diff);
        tvLoss.setText(loss);
    }

    @OnClick(R.id.speed_view)
    public void onViewClicked() {
        // The popup gets the current factor and the raw averages, and its onFinish callback makes
        // this screen show the unreduced values.
        SpeedAddPop speedAddPop = new SpeedAddPop(this, percent, avgLoad, avgUpload);
        speedAddPop.setOnClickListener(new SpeedAddPop.OnClick() {
            @Override
            public void onFinish() {
                percent = 1;
                setData();
            }
        });
        speedAddPop.showPopupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new banner is built on every resume.
        new BannerInfoAD(this, "50114", container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
