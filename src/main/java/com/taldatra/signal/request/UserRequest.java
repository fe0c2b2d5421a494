/*
 * Declares the account, VIP, feedback, review, sign-in, gold and goods-search calls, all
 * form-encoded POSTs returning an unexecuted Call over the raw body. RetrofitUtil.getUserRequest()
 * binds it to the default base URL and getUserRequest(url) to a given one. Many calls share
 * api/app/user/, where only the action value and the field set differ between them.
 */
package com.taldatra.signal.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRequest {
    /**
     * register sends the device identifier as shebei along with username and password;
     * getUserInfoByDeviceId and loginByThird send the same shebei field.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action,
                                @Field("bao") String bao,
                                @Field("username") String username,
                                @Field("password") String password,
                                @Field("shebei") String shebei);

    /**
     * login sends username and password as plain form fields over whichever scheme the base URL
     * names.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao,
                             @Field("username") String username,
                             @Field("password") String password);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao,
                                             @Field("shebei") String shebei);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action,
                                   @Field("bao") String bao,
                                   @Field("uid") String uid);

    /**
     * The bs64 argument goes out as the userpic field; form encoding percent-escapes base64's +, /
     * and = characters, and sex is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action,
                                      @Field("bao") String bao,
                                      @Field("uid") String uid,
                                      @Field("sex") int sex,
                                      @Field("userpic") String bs64,
                                      @Field("name") String name,
                                      @Field("tel") String tel);

    /**
     * getPrice carries no action field; bao, uid and qudao are the whole body.
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Field("bao") String bao,
                                @Field("uid") String uid,
                                @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Field("uid") String uid, @Field("bao") String bao);

    /**
     * Unlike getVipInfo, the detail call sends gid instead of bao.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Field("uid") String uid, @Field("gid") String gid);

    /**
     * feedback sends six plain fields and carries neither uid nor bao.
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name,
                                @Field("tel") String tel,
                                @Field("context") String context,
                                @Field("appname") String appname,
                                @Field("appvison") String appvison,
                                @Field("appqudao") String appqudao);

    /**
     * updateComment and uploadCommentImg post to sibling paths; only the image upload carries an
     * action, while the comment carries tuji and qudao.
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji,
                                     @Field("uid") String uid, @Field("context") String context,
                                     @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao,
                                        @Field("uid") String uid, @Field("context") String context);

    /**
     * sign and signList take uid alone as their whole body.
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao,
                              @Field("uid") String uid);

    /**
     * loginByThird identifies the user by openid, site and device, whereas bindByThird and
     * logoutByThird pair openid with an existing uid.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao,
                                    @Field("openid") String openid, @Field("shebei") String shebei,
                                    @Field("site") String site);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao,
                                   @Field("openid") String openid,
                                   @Field("uid") String uid, @Field("site") String site);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> logoutByThird(@Field("action") String action, @Field("bao") String bao,
                                     @Field("openid") String openid, @Field("uid") String uid);

    /**
     * Same money.php path and fields as GoldRequest.queryGold and getGold, so the two interfaces
     * reach the same endpoint when built on one base URL.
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

    /**
     * The num argument travels as the bianhao field.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Field("uid") String uid,
                              @Field("gid") String gid,
                              @Field("bianhao") String num);

    /**
     * router/rest takes a signed parameter set: method, app_key, sign_method, sign, timestamp,
     * format and v are passed through unchanged, and the sign value is computed by the caller, not
     * here; has_coupon is written as true or false and page_no as decimal text.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method,
                              @Field("app_key") String appKey,
                              @Field("sign_method") String md5,
                              @Field("sign") String sign,
                              @Field("timestamp") String timestamp,
                              @Field("format") String json,
                              @Field("v") String v,
                              @Field("adzone_id") String adzoneId,
                              @Field("q") String q,
                              @Field("has_coupon") boolean has_coupon,
                              @Field("sort") String sort,
                              @Field("page_no") int page);

    /**
     * Two getGoodsDetail overloads share this path and differ by arity: this eight-argument form
     * sends the id as num_iids.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                                      @Field("app_key") String appKey,
                                      @Field("sign_method") String md5,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp,
                                      @Field("format") String json,
                                      @Field("v") String v,
                                      @Field("num_iids") String id);

    /**
     * The nine-argument form sends the id as item_id plus activity_id, and Java picks this
     * overload by argument count at compile time.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                              @Field("app_key") String appKey,
                              @Field("sign_method") String md5,
                              @Field("sign") String sign,
                              @Field("timestamp") String timestamp,
                              @Field("format") String json,
                              @Field("v") String v,
                              @Field("item_id") String id,
                              @Field("activity_id") String activityId);
}
