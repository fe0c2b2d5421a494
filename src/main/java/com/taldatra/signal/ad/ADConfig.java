package com.taldatra.signal.ad;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.PackageUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one slot's ad config for LauncherAD, VideoAD, InfoListAD and BannerInfoAD. The listener
 * gets the config when the slot is on (status 0) for this channel and user, and noAd() on every
 * other path.
 */
class ADConfig {

    interface Listener {
        void onConfig(ADEntity adEntity);

        void noAd();
    }

    static void load(Activity activity, String adID, Listener listener) {
        RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ADEntity adEntity;
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    adEntity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    listener.noAd();
                    return;
                }
                if (adEntity.getStatus() == 0
                        && ADUtil.isShowAD(AnalyticsConfig.getChannel(activity), adEntity.getQudao())) {
                    listener.onConfig(adEntity);
                } else {
                    listener.noAd();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.noAd();
            }
        });
    }
}
