/*
 * Retrofit declarations for account calls. Each response is wrapped in JsonCallback and delivered
 * as an RxJava Observable, which runs the request only when subscribed.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app server's account calls.
 */
public interface UserService {
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Object>> login(@Url String url, @FieldMap Map<String, Object> params);

  /** The user of the session cookie. */
  @GET(Constants.Url.USER_INFO)
  Observable<JsonCallback<UserInfo>> getUserInfo();

  /** Exchanges a carrier token for the phone number it was issued for. */
  @FormUrlEncoded
  @POST(Constants.Url.QUERY_PHONE)
  Observable<JsonCallback<PhoneInfo>> queryPhone(@Field("app") String app, @Field("act") String act,
                                                 @Field("token") String token, @Field("deviceType") int deviceType);

  /**
   * The three arguments travel as query parameters of a GET.
   */
  @GET(Constants.Url.QUERY_INVITER)
  Observable<JsonCallback<InviteInfo>> queryInviter(@Query("app") String app, @Query("act") String act,
                                                     @Query("mobile") String mobile);

  /**
   * The URL is given per call; all eight values become form fields named as in the annotations.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Object>> register(@Url String url, @Field("registerType") int registerType,
                                             @Field("mobile") String mobile, @Field("vcode") String vcode,
                                             @Field("inviterType") int inviterType,
                                             @Field("inviterPhone") String inviterPhone,
                                             @Field("password") String password,
                                             @Field("deviceType") int deviceType, @Field("appType") int appType);
}
