/*
 * Fetches the ad config for one ad id and the app version, then reports a single show or
 * don't-show decision through AdCloseListener.check. The listener is called with true only when
 * status is 0 and ADUtil.isShowAD accepts the current channel. A non-zero status, an unreadable or
 * missing body, or a network failure each report false.
 */
package com.taldatra.signal.ad;

import android.content.Context;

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

public class AdSwitchUtil {
    /**
     * The request starts inside the constructor and the answer arrives later on the callback, so
     * the listener must be ready to receive it before construction.
     */
    public AdSwitchUtil(Context context, String adID, AdCloseListener listener) {
        Call<ResponseBody> call = RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .getAD(adID, PackageUtil.getVersionCode(context));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String adJson = response.body().string();
                    LogUtil.e(adJson);
                    ADEntity adEntity = GsonUtil.getInstance().fromJson(adJson, ADEntity.class);
                    // A status other than 0 is treated as "no ads", the same outcome as a channel
                    // that is switched off.
                    if (adEntity.getStatus() == 0) {
                        // Uses the overload that also checks the VIP flag, so a VIP user gets
                        // false unless the channel list is null.
                        if (ADUtil.isShowAD(AnalyticsConfig.getChannel(context), adEntity.getQudao())) {
                            listener.check(true);
                        } else {
                            listener.check(false);
                        }
                    } else {
                        listener.check(false);
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A null body, bad JSON or a null entity all land here and still report false,
                    // so the listener is called on every path.
                    listener.check(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.check(false);
            }
        });
    }

    /**
     * Receives the decision exactly once per AdSwitchUtil instance, from whichever callback path
     * runs.
     */
    public interface AdCloseListener {
        void check(boolean showAD);

    }

}
