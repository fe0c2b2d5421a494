/*
 * Declares form-encoded POST calls for goods, orders and gold balance. RetrofitUtil.getGoldRequest
 * builds it against a caller-given base URL, so every relative path below resolves under that
 * host. Each method returns an unexecuted Call whose raw ResponseBody the caller parses.
 */
package com.taldatra.signal.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoldRequest {
    /**
     * getGoods, getBanner and getGoodsDetail share api/wap/user/; only the action value, and sid
     * for the detail call, differ between them.
     */
    @FormUrlEncoded
    @POST("api/wap/user/")
    Call<ResponseBody> getGoods(@Field("action") String action);

    @FormUrlEncoded
    @POST("api/wap/user/")
    Call<ResponseBody> getBanner(@Field("action") String action);

    /**
     * order sends seven form fields; Retrofit leaves a field out of the body when its String
     * argument is null rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("api/wap/user/order.php")
    Call<ResponseBody> order(@Field("action") String action,
                             @Field("uid") String uid,
                             @Field("sid") String sid,
                             @Field("address") String address,
                             @Field("user") String user,
                             @Field("tel") String tel,
                             @Field("remark") String remark);

    @FormUrlEncoded
    @POST("api/wap/user/")
    Call<ResponseBody> getGoodsDetail(@Field("action") String action,
                                      @Field("sid") String sid);

    /**
     * Order list and detail go to api/app/wap/user/order.php, a different path from order
     * placement above, and all three are told apart by action.
     */
    @FormUrlEncoded
    @POST("api/app/wap/user/order.php")
    Call<ResponseBody> getOrderList(@Field("action") String action,
                                    @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/wap/user/order.php")
    Call<ResponseBody> getOrderDetail(@Field("action") String action,
                                      @Field("uid") String uid,
                                      @Field("did") String did);

    @FormUrlEncoded
    @POST("api/wap/user/log.php")
    Call<ResponseBody> getGoldInfo(@Field("action") String action);

    /**
     * queryGold and getGold share money.php; getGold also sends money and classid as ints, written
     * as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action,
                                 @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action,
                               @Field("uid") String uid,
                               @Field("money") int money,
                               @Field("classid") int classid);
}
