/*
 * Declares the Retrofit calls for ads: getAD posts to api/app/ with two fixed headers plus
 * per-call gid and code headers, and update form-posts oid and zt to api/app/onclick/.
 */
package com.taldatra.signal.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADRequest {
    @Headers({"username:demo_user", "aid:YOUR_APP_ID"})
    @POST("api/app/")
    Call<ResponseBody> getAD(@Header("gid") String gid,
                             @Header("code") int code);

    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid,
                              @Field("zt") int zt);
}
