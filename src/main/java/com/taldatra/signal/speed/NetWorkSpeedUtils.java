/*
 * Samples received traffic once a second on a Timer thread and posts each rate to the given
 * Handler as a SpeedPop.LOADING message, converted to the chosen unit. startShowNetSpeed records
 * the baseline before scheduling, and every sample then moves that baseline forward. The public
 * task lets a caller cancel sampling.
 */
package com.taldatra.signal.speed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.speed.pop.SpeedPop;

import java.util.Timer;
import java.util.TimerTask;

public class NetWorkSpeedUtils {

    private Context context;
    private Handler mHandler;
    public TimerTask task;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public NetWorkSpeedUtils(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }

    public void startShowNetSpeed() {
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        task = new TimerTask() {
            @Override
            public void run() {
                showNetSpeed();
            }
        };
        //Timer.schedule(TimerTask task, long delay, long period)
        new Timer().schedule(task, 1000, 1000);

    }

    private long getTotalRxBytes() {
        // Device-wide received total in KB, integer-divided (1500 bytes gives 1), or 0 when
        // per-uid counting is unsupported.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ?
                0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

    private void showNetSpeed() {

        long totalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // Avoids a division by zero when two samples fall in the same millisecond.
        if (nowTimeStamp - lastTimeStamp == 0){
            return;
        }

        // speed 下载速度 整数值部分 默认 KB
        long speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));

        // rspeed 下载速度 余数部分
        long rspeed = ((totalRxBytes - lastTotalRxBytes) * 1000 % (nowTimeStamp - lastTimeStamp));
        // The remainder is a fraction of the elapsed ms.
        double k = speed + (double) rspeed / (nowTimeStamp - lastTimeStamp);

        // Moving the baseline makes each sample cover only the last interval.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = totalRxBytes;
        Message msg = mHandler.obtainMessage();
        msg.what = SpeedPop.LOADING;

        int level = MyApp.getInstances().getSpeedUnit();
        if (level == 0) {
            k = k / 1024.0 * 8;
        } else if (level == 1) {
            k = k / 1024.0;
        }

        msg.obj = k;
        // The Handler's thread receives the value 20 ms later as a Double in msg.obj.
        mHandler.sendMessageDelayed(msg, 20);
    }

}
