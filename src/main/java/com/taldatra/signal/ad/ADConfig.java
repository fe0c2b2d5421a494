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
 * The flow that LauncherAD, VideoAD, InfoListAD and BannerInfoAD share: load(adID) fetches the
 * slot's config and, when the slot is on (status 0) for this channel and user, loads the network
 * that zt names; every other path ends in noAd(). After the network that zt names had no ad,
 * noGDT() and noCSJ() try the other one (the config's other ids) once.
 */
abstract class ADConfig {
    final Activity activity;
    ADEntity adEntity;

    ADConfig(Activity activity) {
        this.activity = activity;
    }

    abstract void getGDT(String appId, String posId);

    abstract void getCSJ(String posId);

    abstract void noAd();

    void load(String adID) {
        RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ADEntity config;
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    config = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    noAd();
                    return;
                }
                if (config.getStatus() == 0
                        && ADUtil.isShowAD(AnalyticsConfig.getChannel(activity), config.getQudao())) {
                    adEntity = config;
                    if (adEntity.getZt() == ADType.TYPE_AD_GDT) {
                        getGDT(adEntity.getAppid(), adEntity.getGid());
                    } else if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
                        getCSJ(adEntity.getGid());
                    } else {
                        noAd();
                    }
                } else {
                    noAd();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                noAd();
            }
        });
    }

    void noGDT() {
        if (adEntity.getZt() == ADType.TYPE_AD_GDT) {
            getCSJ(adEntity.getOther().getGid());
        } else {
            noAd();
        }
    }

    void noCSJ() {
        if (adEntity.getZt() == ADType.TYPE_AD_CSJ) {
            getGDT(adEntity.getOther().getAppid(), adEntity.getOther().getGid());
        } else {
            noAd();
        }
    }
}
