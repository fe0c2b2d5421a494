/*
 * Adds a form-urlencoded Content-Type header to each request passing through this OkHttp
 * interceptor. Before sending, it runs a blocking VIP check and stores the result under "is_vip".
 * isVip reads the stored token. Without a token it looks the user up by device id and package
 * name, which supplies both a uid and a gid; with a token it looks the user up by token for the
 * gid only. It then queries VIP detail with the token and gid.
 */
package com.taldatra.signal.request.token;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.my.UserInfoEntity;
import com.taldatra.signal.my.VipInfoEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.MobileInfoUtil;
import com.taldatra.signal.util.PackageUtil;
import com.taldatra.signal.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The check runs on the request's own thread before chain.proceed, so every request waits
        // for the user-info call and the VIP-info call to finish.
        MainUtil.getInstance().putBoolean("is_vip", isVip());
        // header() replaces any Content-Type already present; the method and body are carried over
        // from the original request unchanged.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(original.method(), original.body());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
    
    /**
     * Being synchronized and static, concurrent requests run their VIP checks strictly one after
     * another.
     */
    private synchronized static boolean isVip() {
        boolean result = false;
        try {
            String token = MainUtil.getInstance().getString("token");
            String gid = "";
            if (StringUtil.isEmpty(token)) {
                String deviceId = MobileInfoUtil.getDeviceId();
                String packageName = PackageUtil.getPackageName(MyApp.getContext());
                String json = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", packageName, deviceId).execute().body().string();
                LogUtil.e(json);
                UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                if (infoEntity.getStatus() == 0) {
                    // The uid from the device lookup stands in as the token for the VIP query
                    // below; it is not written back to storage here.
                    token = infoEntity.getUid();
                    gid = infoEntity.getGid();
                }
            } else {
                String packageName = PackageUtil.getPackageName(MyApp.getContext());
                String json = RetrofitUtil.getUserRequest().getUserInfo("info", packageName, token).execute().body().string();
                LogUtil.e(json);
                UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                if (infoEntity.getStatus() == 0) {
                    gid = infoEntity.getGid();
                }
            }
            // If the lookup status was not 0, gid stays "" and the VIP query is still sent with
            // it.
            String json = RetrofitUtil.getUserRequest().getVipInfoDetail(token, gid).execute().body().string();
            LogUtil.e(json);
            VipInfoEntity entity = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
            // Only a positive dengji counts as VIP; a null entity, such as Gson returns for empty
            // input, leaves the result false.
            if (entity != null && entity.getDengji() > 0) {
                result = true;
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            e.printStackTrace();
        }
        return result;
    }
}
