/*
 * Shows a centred popup that plays a simulated speed-boost animation from values the caller passes
 * in: a download phase first, then an upload phase. The constructor sizes the window, shows the
 * unit name chosen in the app settings, and starts speedAdd with a random step count. Each
 * speedAdd call posts a one-second tick that redraws the speed and schedules the next tick until
 * the step count is reached. The end of the download phase starts the upload phase. The end of the
 * upload phase records today's date, dismisses the popup and notifies the OnClick listener. Ticks
 * stop once the popup is no longer showing.
 */
package com.taldatra.signal.speed.pop;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.speed.SpeedFragment;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.util.ScreenUtil;
import com.taldatra.signal.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提速动画弹窗
 */
public class SpeedAddPop extends BasePopupWindow {

    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Fraction of the average shown at step zero; the displayed value climbs linearly from percent
     * times the average up to the full average.
     */
    private double percent;
    private double avgLoad;
    private double avgUpload;
    /**
     * Step counter shared by every tick of the running phase and reset to 0 before each phase
     * starts.
     */
    private int position;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.50 prints as "12.5" and 3.0 as
     * "3".
     */
    private DecimalFormat df = new DecimalFormat("0.##");
    private OnClick onClick;

    public SpeedAddPop(Context context, double percent, double avgLoad, double avgUpload) {
        super(context);
        this.percent = percent;
        this.avgLoad = avgLoad;
        this.avgUpload = avgUpload;
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.80));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setBackground(R.color.black_t50);

        String unit = SpeedFragment.mDataUnit.get(MyApp.getInstances().getSpeedUnit()).getName();
        tvUnit.setText(unit);

        //模拟动画
        Random random = new Random();
        // nextInt(11) returns 0 to 10, so each phase has 10 to 20 steps.
        int size = random.nextInt(11) + 10;
        position = 0;
        speedAdd(size, 0);
    }

    /**
     * 每秒刷新一次提速动画，type 为 0 时是下载，否则是上传
     */
    private void speedAdd(int size, int type) {
        if (type == 0) {
            tvName.setText("下载提速中");
        } else {
            tvName.setText("上传提速中");
        }
        // Each tick shows the value for the current position and then schedules the next one, so
        // position runs 0 to size, giving size+1 ticks about one second apart.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the popup is dismissed, the tick does nothing and schedules nothing more,
                // which ends the chain.
                if (isShowing()) {
                    if (type == 0) {
                        // Example: avgLoad 50, percent 0.6, size 10, position 5 gives 50 × (0.6 +
                        // 0.4 × 0.5) = 40; at position 10 it reaches the full 50.
                        tvSpeed.setText(df.format(avgLoad * (percent + (1 - percent) * (position * 1.0 / size))));
                        if (position < size) {
                            position++;
                            speedAdd(size, type);
                        } else {
                            Random random = new Random();
                            //下载完成，开始上传
                            int size = random.nextInt(11) + 10;
                            position = 0;
                            speedAdd(size, 1);
                        }
                    } else {
                        tvSpeed.setText(df.format(avgUpload * (percent + (1 - percent) * (position * 1.0 / size))));
                        if (position < size) {
                            position++;
                            speedAdd(size, type);
                        } else {
                            // The date is stored only when the upload phase runs to its end;
                            // closing early skips it.
                            MyApp.getInstances().setAddDay(DateTimeUtil.getCurrentTime_ymd());
                            dismiss();
                            // The listener is optional, and only a completed animation calls
                            // onFinish; the close button does not.
                            if (onClick != null) {
                                onClick.onFinish();
                            }
                            ToastUtil.showShortToast("提速完成");
                        }
                    }
                }
            }
        }, 1000);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.speed_pop);
    }

    @butterknife.OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Callback raised once when the upload animation completes.
     */
    public interface OnClick {
        void onFinish();
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
