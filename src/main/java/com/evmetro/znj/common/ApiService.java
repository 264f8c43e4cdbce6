package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.collect.CollectInfo;
import com.evmetro.znj.mine.invite.InviteDetail;
import com.evmetro.znj.mine.mainpage.FollowState;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeInfo;
import com.evmetro.znj.mine.vouchers.VoucherInfo;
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

  @GET(Constants.Url.MINE_PROFILE)
  Observable<JsonCallback<MyPageInfo>> mineProfile(@Query("uid") Integer uid);

  @FormUrlEncoded
  @POST(Constants.Url.MINE_UPDATE_PROFILE)
  Observable<JsonCallback<String>> mineUpdateProfile(@Field("field") String field, @Field("value") String value);

  @FormUrlEncoded
  @POST(Constants.Url.MINE_FOLLOW_USER)
  Observable<JsonCallback<FollowState>> mineFollowUser(@Field("uid") int uid);

  @FormUrlEncoded
  @POST(Constants.Url.MINE_SHIELD_USER)
  Observable<JsonCallback<Boolean>> mineShieldUser(@Field("uid") int uid, @Field("shield") int shield);

  @POST(Constants.Url.MINE_APPLY_TAG)
  Observable<JsonCallback<Object>> mineApplyTag();

  /** Answers the food stamps the user has left. */
  @FormUrlEncoded
  @POST(Constants.Url.MINE_REWARD)
  Observable<JsonCallback<Integer>> mineReward(@Field("uid") int uid, @Field("amount") int amount);

  @GET(Constants.Url.MINE_COLLECTIONS)
  Observable<JsonCallback<List<CollectInfo>>> mineCollections();

  /** Ids joined by commas; answers the collections left. */
  @FormUrlEncoded
  @POST(Constants.Url.MINE_CANCEL_COLLECT)
  Observable<JsonCallback<List<CollectInfo>>> mineCancelCollect(@Field("ids") String ids);

  /** expired: 1 for the expired envelopes, 0 for the usable ones. */
  @GET(Constants.Url.MINE_RED_ENVELOPES)
  Observable<JsonCallback<List<RedEnvelopeInfo>>> mineRedEnvelopes(@Query("expired") int expired);

  @GET(Constants.Url.MINE_VOUCHERS)
  Observable<JsonCallback<List<VoucherInfo>>> mineVouchers();

  @GET(Constants.Url.MINE_INVITES)
  Observable<JsonCallback<InviteDetail>> mineInvites();
}
