/*
 * Decides whether ads may be shown and reports ad exposures to the ad server. isShowAD checks, in
 * order, a null channel list, the stored VIP flag, and then one channel-specific classid entry in
 * the list. update sends an asynchronous report and only logs the server's answer. BannerAD calls
 * update with GDT or CSJ once an ad becomes visible.
 */
package com.taldatra.signal.ad;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADUtil {
    /**
     * Type codes passed to update; they hold the same numbers as ADType.TYPE_AD_GDT and
     * TYPE_AD_CSJ.
     */
    public static final int GDT = 1;
    public static final int CSJ = 2;

    /**
     * Same as the three-argument form with checkVip true, so VIP users get false unless the list
     * is null.
     */
    public static boolean isShowAD(String channel, List<ADEntity.QudaoBean> qudao) {
        return isShowAD(true, channel, qudao);
    }

    public static boolean isShowAD(boolean checkVip, String channel, List<ADEntity.QudaoBean> qudao) {
        // The null-list check comes before the VIP check, so a null list returns true even for a
        // VIP user.
        if (qudao == null)
            return true;
        // checkVip false skips the stored "is_vip" flag entirely and goes straight to the channel
        // rules.
        if (checkVip && MainUtil.getInstance().getBoolean("is_vip"))
            return false;
        //判断是否显示广告
        channel = channel.replace("_", "");
        // Underscores are stripped first, so "xiao_mi" matches "xiaomi"; a null channel throws
        // here. Each listed channel has one fixed classid, and the result is true only if some
        // entry with that classid has checked 0. For example, "vivo" with [{5004,1},{5004,0}]
        // gives true, and with [{5004,1}] gives false.
        if (channel.equals("huawei")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5002") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            // Reached when no entry has the channel's classid, or when every matching entry has a
            // non-zero checked value.
            return false;

        } else if (channel.equals("oppo")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5003") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("vivo")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5004") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("xiaomi")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5005") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("qq")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5006") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("meizu")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5007") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("ali")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5008") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("three")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5009") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("baidu")) {
            for (ADEntity.QudaoBean channelBean : qudao) {
                if (channelBean.getClassid().equals("5010") && channelBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        }
        //未列出的渠道默认显示广告
        return true;
    }

    /**
     * 上报广告展示
     */
    public static void update(int oid, int type) {
        // Sends oid and the network type; enqueue returns at once and the caller gets no result.
        Call<ResponseBody> call = RetrofitUtil.getADRequest("https://admin.adserver.example/").update(oid, type);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which is caught here like an
                    // IOException; onFailure below ignores network errors.
                    LogUtil.e(response.body().string());
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
