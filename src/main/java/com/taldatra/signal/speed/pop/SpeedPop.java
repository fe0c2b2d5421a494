/*
 * Runs a network speed test inside a centred popup and opens a result screen when it finishes. The
 * constructor starts three jobs at once. A ping thread parses its output into delay, diff and
 * loss. A second thread measures download speed with NetSpeedUtil. NetWorkSpeedUtils posts live
 * LOADING readings to mHandler. When the download thread reports a non-zero average through
 * LOADED, live readings stop and speedUpload plays a simulated upload animation whose average is
 * derived from the download average. Its last tick saves a SpeedInfo record, stores today's date
 * and starts SpeedResultActivity with every measured value.
 */
package com.taldatra.signal.speed.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.speed.NetSpeedUtil;
import com.taldatra.signal.speed.NetWorkSpeedUtils;
import com.taldatra.signal.speed.SpeedFragment;
import com.taldatra.signal.speed.SpeedResultActivity;
import com.taldatra.signal.speed.db.SpeedHelper;
import com.taldatra.signal.speed.db.SpeedInfo;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.util.FileUtil;
import com.taldatra.signal.util.ScreenUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

/**
 * 测速浮层弹窗
 */
public class SpeedPop extends BasePopupWindow {

    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Scale factor applied to every displayed speed and passed on to the result screen.
     */
    private double percent;

    private int position;
    private Context mContext;
    private double avgLoad;
    private double avgUpload;
    private NetWorkSpeedUtils netWorkSpeedUtils;
    private String unit;
    private DecimalFormat df = new DecimalFormat("0.##");

    /**
     * These stay null until the ping thread's DELAY message arrives; if it never does, null is
     * saved and passed on.
     */
    private String delay;
    private String diff;
    private String loss;

    /**
     * Message codes for mHandler; only LOADING, LOADED and DELAY have cases here, and the rest
     * fall to default.
     */
    public static final int LOADING = 100;
    public static final int LOADED = 200;
    public static final int DELAY = 300;
    public static final int UPLOADING = 400;
    public static final int UPLOADED = 500;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case LOADING:
                    // The sender's obj must have a numeric toString, or parseDouble throws.
                    double speed = Double.parseDouble(msg.obj.toString());
                    tvSpeed.setText(df.format(speed * percent));
                    break;
                case LOADED:
                    // A closed popup ends the measurement.
                    if (!isShowing()) {
                        break;
                    }
                    // Zero means the measurement gave no result, so it is retried on a new thread
                    // that posts LOADED again. This repeats until a non-zero value arrives or the
                    // popup is closed.
                    if (avgLoad == 0d) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                avgLoad = NetSpeedUtil.checkNetSpeed(FileUtil.getApkDirectory(mContext),
                                        "https://issuecdn.baidupcs.com/issue/netdisk/apk/BaiduNetdisk_10.0.144.apk");
                                mHandler.sendEmptyMessage(LOADED);
                            }
                        }).start();
                    } else {
                        //不再回调
                        netWorkSpeedUtils.task.cancel();
                        // Drops LOADING readings already queued, so a late live value cannot
                        // overwrite the upload display.
                        mHandler.removeMessages(LOADING);
                        tvName.setText("上传测速中");
                        //开始模拟上传动画
                        Random random = new Random();
                        // Upload average is 20% to 50% of the download average, e.g. avgLoad 80
                        // with nextInt giving 10 yields 80 × 30 / 100 = 24.
                        avgUpload = avgLoad * (20 + random.nextInt(31)) / 100d;
                        // Gives the upload animation 10 to 20 steps.
                        int size = random.nextInt(11) + 10;
                        position = 0;
                        speedUpload(size);
                    }
                    break;
                case DELAY:
                    // Any of the three may be null when the ping output had no matching line.
                    delay = msg.getData().getString("delay");
                    diff = msg.getData().getString("diff");
                    loss = msg.getData().getString("loss");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public SpeedPop(Context context, double percent) {
        super(context);
        mContext = context;
        this.percent = percent;
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.80));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setBackground(R.color.black_t50);

        // Kept in a field because it is also saved in the SpeedInfo record.
        unit = SpeedFragment.mDataUnit.get(MyApp.getInstances().getSpeedUnit()).getName();
        tvUnit.setText(unit);

        tvName.setText("下载测速中");
        netWorkSpeedUtils = new NetWorkSpeedUtils(context, mHandler);

        //重新获取网速
        avgLoad = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends four echo requests; the thread blocks reading output until ping ends
                    // or the average line is found.
                    Process process = Runtime.getRuntime().exec("ping -c 4 www.baidu.com");
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(process.getInputStream()));
                    String line = null;
                    Message msg = new Message();
                    msg.what = DELAY;
                    Bundle bundle = new Bundle();
                    while ((line = bufferedReader.readLine()) != null) {
                        // Expects a summary such as "4 packets transmitted, 4 received, 0% packet
                        // loss", maybe with "+1 errors" before the loss. The comma field with
                        // "loss" split by spaces gives "0%", which is stored as "0".
                        if (line.contains("loss")) {
                            for (String field : line.split(",")) {
                                String[] split2 = field.split(" ");
                                if (field.contains("loss") && split2.length > 1) {
                                    bundle.putString("loss", split2[1].replace("%", ""));
                                }
                            }
                        }
                        // Expects a line such as "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms".
                        // The fourth space-separated field, split on slashes, gives 12.3 (avg) as
                        // delay and 1.2 (mdev) as diff.
                        if (line.contains("avg")) {
                            String[] split = line.split(" ");
                            if (split.length > 3) {
                                String[] split2 = split[3].split("\\/");
                                if (split2.length > 3) {
                                    bundle.putString("delay", split2[1]);
                                    bundle.putString("diff", split2[3]);
                                }
                            }
                            // The average line comes last in the summary, so reading stops here.
                            break;
                        }
                    }
                    bufferedReader.close();
                    process.destroy();
                    // The message is sent even when nothing matched, carrying an empty bundle.
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking measurement runs off the handler's thread; its result goes back
                // through LOADED so the zero check and UI work happen on that thread.
                avgLoad = NetSpeedUtil.checkNetSpeed(FileUtil.getApkDirectory(context),
                        "https://issuecdn.baidupcs.com/issue/netdisk/apk/BaiduNetdisk_10.0.144.apk");
                mHandler.sendEmptyMessage(LOADED);
            }
        }).start();
        // Starts the live readings that arrive as LOADING messages until the LOADED branch or
        // dismiss cancels the task.
        netWorkSpeedUtils.startShowNetSpeed();
    }

    /**
     * 上传动画
     */
    private void speedUpload(int size) {
        // A closed popup stops the animation before another tick is scheduled.
        if (!isShowing()) {
            return;
        }

        Random rand = new Random();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick shows a random 50% to 150% of the upload average scaled by percent,
                // e.g. avgUpload 24, percent 1 and nextInt 70 gives 1.2 × 24 = 28.8.
                tvSpeed.setText(df.format((50 + rand.nextInt(101)) / 100d * avgUpload * percent));
                // position runs 0 to size, so the animation lasts size+1 one-second ticks.
                if (position < size) {
                    position++;
                    speedUpload(size);
                } else {
                    //是否展示
                    if (!isShowing()) {
                        return;
                    }
                    // The record and the intent carry the averages unscaled by percent, while the
                    // display showed them scaled.
                    SpeedHelper.getInstance().addContacts(new SpeedInfo(null,
                            DateTimeUtil.getCurrentTime_ymd(), unit, avgLoad, avgUpload, delay, diff, loss));
                    //更新数据
                    MyApp.getInstances().setSpeedDay(DateTimeUtil.getCurrentTime_ymd());
                    Intent intent = new Intent(mContext, SpeedResultActivity.class);
                    intent.putExtra("percent", percent);
                    intent.putExtra("avgLoad", avgLoad);
                    intent.putExtra("avgUpload", avgUpload);
                    intent.putExtra("delay", delay);
                    intent.putExtra("diff", diff);
                    intent.putExtra("loss", loss);
                    mContext.startActivity(intent);
                    dismiss();
                }
            }
        }, 1000);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.speed_pop);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        netWorkSpeedUtils.task.cancel();
        mHandler.removeMessages(LOADING);
    }

}
