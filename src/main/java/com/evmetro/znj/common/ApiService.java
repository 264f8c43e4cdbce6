package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.util.Constants;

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

  @GET(Constants.Url.ORDER_DETAIL)
  Observable<JsonCallback<OrderDetail>> queryOrderDetail(@Query("orderId") int orderId);

  @GET(Constants.Url.ORDER_REFUND_INFO)
  Observable<JsonCallback<RefundInfo>> queryRefundInfo();

  /** Refunds the amount (yuan) to the bank card the free or normal way, confirmed by the SMS code. */
  @FormUrlEncoded
  @POST(Constants.Url.ORDER_REFUND)
  Observable<JsonCallback<Object>> applyRefund(@Field("amount") String amount, @Field("way") int way,
                                               @Field("vcode") String vcode);
}
