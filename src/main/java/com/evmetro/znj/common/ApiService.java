package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.pay.dialog.TravellerInfo;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.mine.coupons.CouponInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app server's calls that need no account: verification codes and password retrieval.
 */
public interface ApiService {
  @FormUrlEncoded
  @POST(Constants.Url.OBTAIN_VERIFY_CODE)
  Observable<JsonCallback<Object>> obtainVerifyCode(@Field("mobile") String mobile, @Field("type") String type);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("mobile") String mobile,
                                                     @Field("type") String type, @Field("appType") int appType);

  /** The same request as obtainVerifyCode, answering whether the phone has no account yet. */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("mobile") String mobile,
                                                            @Field("type") String type, @Field("appType") int appType);

  /** Without a type the code is checked against any code sent to the phone. */
  @FormUrlEncoded
  @POST(Constants.Url.CHECK_VERIFY_CODE)
  Observable<JsonCallback<Object>> checkVerifyCode(@Field("mobile") String mobile, @Field("vcode") String vcode);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type,
                                                    @Field("mobile") String mobile, @Field("vcode") String vcode);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("mobile") String mobile,
                                                                       @Field("appType") int appType);

  @FormUrlEncoded
  @POST(Constants.Url.RESET_PWD)
  Observable<JsonCallback<Object>> resetPassword(@Field("mobile") String mobile, @Field("vcode") String vcode,
                                                  @Field("password") String password);

  @GET(Constants.Url.GOODS_DETAIL)
  Observable<JsonCallback<GoodsInfo>> goodsDetail(@Query("id") int id);

  /** Toggles: whether the goods is collected now. */
  @FormUrlEncoded
  @POST(Constants.Url.GOODS_COLLECT)
  Observable<JsonCallback<Boolean>> collectGoods(@Field("goodsId") int goodsId);

  @FormUrlEncoded
  @POST(Constants.Url.GOODS_ADD_CART)
  Observable<JsonCallback<Object>> addCart(@Field("goodsId") int goodsId, @Field("count") int count);

  @GET(Constants.Url.GOODS_CART_LIST)
  Observable<JsonCallback<List<GoodsInfo>>> cartList();

  @GET(Constants.Url.GOODS_COUPONS)
  Observable<JsonCallback<List<CouponInfo>>> goodsCoupons(@Query("goodsId") int goodsId);

  @FormUrlEncoded
  @POST(Constants.Url.GOODS_OBTAIN_COUPON)
  Observable<JsonCallback<Object>> obtainCoupon(@Field("couponId") int couponId);

  /** Toggles: whether the reminder is set now. */
  @FormUrlEncoded
  @POST(Constants.Url.GOODS_SNAP_UP_REMIND)
  Observable<JsonCallback<Boolean>> snapUpRemind(@Field("goodsId") int goodsId);

  @GET(Constants.Url.GOODS_VISITOR_LIST)
  Observable<JsonCallback<List<TravellerInfo>>> visitorList();

  @GET(Constants.Url.SHOP_INFO)
  Observable<JsonCallback<ShopInfo>> shopInfo(@Query("id") int id);

  /** A shop's goods, best sellers first for the order "sales". */
  @GET(Constants.Url.SHOP_GOODS)
  Observable<JsonCallback<List<GoodsInfo>>> shopGoods(@Query("shopId") int shopId, @Query("order") String order);
}
