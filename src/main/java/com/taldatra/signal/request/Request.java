/*
 * Declares the calls for a second backend with paths under app/wifi/ and wap/wifi/, mirroring the
 * goods, order and gold calls of GoldRequest and adding phone login. RetrofitUtil.getRequest()
 * builds it on its default base URL and getRequest(url) on a given one; every method returns an
 * unexecuted Call.
 */
package com.taldatra.signal.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Request {
    /**
     * getCode and login post to the same user.php and are told apart only by the action value;
     * login adds the checked field alongside tel.
     */
    @FormUrlEncoded
    @POST("app/wifi/user.php")
    Call<ResponseBody> getCode(@Field("action") String action, @Field("tel") String tel);

    @FormUrlEncoded
    @POST("app/wifi/user.php")
    Call<ResponseBody> login(@Field("action") String action, @Field("tel") String tel, @Field("checked") String checked);

    @FormUrlEncoded
    @POST("wap/wifi/")
    Call<ResponseBody> getGoods(@Field("action") String action);

    @FormUrlEncoded
    @POST("wap/wifi/")
    Call<ResponseBody> getBanner(@Field("action") String action);

    /**
     * order sends seven form fields; a null String argument is omitted from the body by Retrofit
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("wap/wifi/order.php")
    Call<ResponseBody> order(@Field("action") String action,
                             @Field("uid") String uid,
                             @Field("sid") String sid,
                             @Field("address") String address,
                             @Field("user") String user,
                             @Field("tel") String tel,
                             @Field("remark") String remark);

    @FormUrlEncoded
    @POST("wap/wifi/")
    Call<ResponseBody> getGoodsDetail(@Field("action") String action, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("wap/wifi/order.php")
    Call<ResponseBody> getOrderList(@Field("action") String action, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("wap/wifi/order.php")
    Call<ResponseBody> getOrderDetail(@Field("action") String action, @Field("uid") String uid, @Field("did") String did);

    @FormUrlEncoded
    @POST("wap/wifi/log.php")
    Call<ResponseBody> getGoldInfo(@Field("action") String action);

    @FormUrlEncoded
    @POST("app/wifi/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action,
                                 @Field("uid") String uid);

    @FormUrlEncoded
    @POST("app/wifi/money.php")
    Call<ResponseBody> getGold(@Field("action") String action,
                               @Field("uid") String uid,
                               @Field("money") int money,
                               @Field("classid") int classid);

    /**
     * The only GET here: the ie=utf-8 query is fixed in the relative path and there is no body,
     * yet RetrofitUtil's interceptor still sets a form Content-Type header on it.
     */
    @GET("cityjson?ie=utf-8")
    Call<ResponseBody> getIpDetail();
}
