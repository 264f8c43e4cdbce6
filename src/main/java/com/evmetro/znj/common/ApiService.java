package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.community.forum.ForumPost;
import com.evmetro.znj.community.forum.ForumReply;
import com.evmetro.znj.community.forum.ui.ForumModule;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterAccount;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterBill;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterGroup;
import com.evmetro.znj.locallife.pay.dialog.TravellerInfo;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.locallife.sign.SignAd;
import com.evmetro.znj.locallife.sign.SignHome;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.main.ui.fragment.LocalLifeEntry;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.collect.CollectInfo;
import com.evmetro.znj.mine.coupons.CouponInfo;
import com.evmetro.znj.mine.invite.InviteDetail;
import com.evmetro.znj.mine.mainpage.FollowState;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeInfo;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.mine.vouchers.VoucherInfo;
import com.evmetro.znj.radio.comment.RadioComment;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.util.Constants;

import java.util.List;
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
 * The app server's calls; the account calls are in UserService.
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

  /** Without a type the server refuses the check: a code is checked only for the type it was sent for. */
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

  @GET(Constants.Url.SIGN_ADS)
  Observable<JsonCallback<List<SignAd>>> getSignAds();

  /** Today's sign-in after watching the ad; the server takes one per user and day. */
  @FormUrlEncoded
  @POST(Constants.Url.SIGN)
  Observable<JsonCallback<Object>> sign(@Field("adId") int adId);

  @GET(Constants.Url.SIGN_HOME)
  Observable<JsonCallback<SignHome>> getSignHome();

  @GET(Constants.Url.WATER_ACCOUNTS)
  Observable<JsonCallback<List<WaterAccount>>> getWaterAccounts();

  /** A groupId of 0 binds the account in no group. */
  @FormUrlEncoded
  @POST(Constants.Url.BIND_WATER_ACCOUNT)
  Observable<JsonCallback<WaterAccount>> bindWaterAccount(@Field("account") String account, @Field("groupId") int groupId);

  @GET(Constants.Url.WATER_GROUPS)
  Observable<JsonCallback<List<WaterGroup>>> getWaterGroups();

  @FormUrlEncoded
  @POST(Constants.Url.ADD_WATER_GROUP)
  Observable<JsonCallback<WaterGroup>> addWaterGroup(@Field("name") String name);

  /** The bill of one of the user's bound water accounts. */
  @GET(Constants.Url.WATER_BILL)
  Observable<JsonCallback<WaterBill>> getWaterBill(@Query("id") int id);
  /** Removes the logged-in account, with the code sent to its phone for "usersCancel". */
  @FormUrlEncoded
  @POST(Constants.Url.UNREGISTER)
  Observable<JsonCallback<Object>> unregister(@Field("vcode") String vcode);

  @FormUrlEncoded
  @POST(Constants.Url.REAL_NAME_AUTH)
  Observable<JsonCallback<com.evmetro.znj.mine.settings.authentication.AuthInfo>> realNameAuth(
      @Field("name") String name, @Field("idNumber") String idNumber);

  @FormUrlEncoded
  @POST(Constants.Url.SAVE_VISITOR)
  Observable<JsonCallback<Object>> saveVisitor(@Field("name") String name, @Field("mobile") String mobile,
                                                @Field("idNumber") String idNumber, @Field("self") boolean self);
  @FormUrlEncoded
  @POST(Constants.Url.FORUM_MODULE)
  Observable<JsonCallback<ForumModule>> getForumModule(@Field("moduleId") int moduleId);

  /** Follows the module, or unfollows it when followed; answers the module as it now is. */
  @FormUrlEncoded
  @POST(Constants.Url.FOLLOW_FORUM)
  Observable<JsonCallback<ForumModule>> followForum(@Field("moduleId") int moduleId);

  /** Answers the new post with its id. */
  @FormUrlEncoded
  @POST(Constants.Url.POST_FORUM)
  Observable<JsonCallback<ForumPost>> postForum(@FieldMap Map<String, Object> params);

  /** The posts about a goods, newest first. */
  @FormUrlEncoded
  @POST(Constants.Url.FORUM_LIST)
  Observable<JsonCallback<List<ForumPost>>> forumList(@Field("goodsId") int goodsId);

  @FormUrlEncoded
  @POST(Constants.Url.FORUM_DETAIL)
  Observable<JsonCallback<ForumPost>> getForumDetail(@Field("id") int id);

  /** Answers the stored reply. */
  @FormUrlEncoded
  @POST(Constants.Url.FORUM_COMMENT)
  Observable<JsonCallback<ForumReply>> forumComment(@Field("targetId") int targetId, @Field("targetType") int targetType,
                                                     @Field("content") String content, @Field("anonymous") int anonymous,
                                                     @Field("imageCount") int imageCount);
  /** Comments of one kind ("live", "fm", "video", "news") on one target: send, list. */
  @FormUrlEncoded
  @POST(Constants.Url.RADIO_COMMENT)
  Observable<JsonCallback<RadioState>> sendRadioComment(@Field("kind") String kind, @Field("targetId") int targetId,
                                                         @Field("content") String content, @Field("anonymous") int anonymous,
                                                         @Field("imgCount") int imgCount);

  /** A voice comment: the recording (Base64) and its length in seconds. */
  @FormUrlEncoded
  @POST(Constants.Url.RADIO_COMMENT)
  Observable<JsonCallback<RadioState>> sendRadioVoice(@Field("kind") String kind, @Field("targetId") int targetId,
                                                       @Field("voice") String voice, @Field("voiceSeconds") int seconds);

  @FormUrlEncoded
  @POST(Constants.Url.RADIO_COMMENTS)
  Observable<JsonCallback<List<RadioComment>>> getRadioComments(@Field("kind") String kind, @Field("targetId") int targetId,
                                                                 @Field("newest") int newest);

  /** Collect, recommend or praise (a Constants.Url path) of one target, toggled. */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<RadioState>> toggleRadio(@Url String url, @Field("kind") String kind, @Field("targetId") int targetId);

  /** The same state without toggling it: the toggle's path followed by "/state". */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<RadioState>> getRadioState(@Url String url, @Field("kind") String kind, @Field("targetId") int targetId);
  @GET(Constants.Url.ORDER_DETAIL)
  Observable<JsonCallback<OrderDetail>> queryOrderDetail(@Query("orderId") int orderId);

  /** The orders of a payment: of the goods ("id:count,..."), or without goods one of the kind, amount (yuan) and label. */
  @FormUrlEncoded
  @POST(Constants.Url.ORDER_CREATE)
  Observable<JsonCallback<List<OrderDetail>>> createOrders(@Field("goods") String goods, @Field("kind") String kind,
                                                           @Field("amount") String amount, @Field("label") String label);

  /** Marks the orders (ids, comma separated) paid once the billing service has paid them. */
  @FormUrlEncoded
  @POST(Constants.Url.ORDER_PAY)
  Observable<JsonCallback<Object>> payOrders(@Field("ids") String ids);

  @GET(Constants.Url.ORDER_REFUND_INFO)
  Observable<JsonCallback<RefundInfo>> queryRefundInfo();

  /** Refunds the amount (yuan) to the bank card the free or normal way, confirmed by the SMS code. */
  @FormUrlEncoded
  @POST(Constants.Url.ORDER_REFUND)
  Observable<JsonCallback<Object>> applyRefund(@Field("amount") String amount, @Field("way") int way,
                                               @Field("vcode") String vcode);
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

  /** Goods (of the shop, when given) or shops whose names hold the keyword; the hot keywords. */
  @GET(Constants.Url.SEARCH_GOODS)
  Observable<JsonCallback<List<GoodsInfo>>> searchGoods(@Query("keyword") String keyword, @Query("shopId") Integer shopId);

  @GET(Constants.Url.SEARCH_SHOPS)
  Observable<JsonCallback<List<ShopInfo>>> searchShops(@Query("keyword") String keyword);

  @GET(Constants.Url.SEARCH_HOT)
  Observable<JsonCallback<List<String>>> hotKeywords();

  @GET(Constants.Url.SHOP_BY_PAY_CODE)
  Observable<JsonCallback<ShopInfo>> shopByPayCode(@Query("code") String code);

  @GET(Constants.Url.ZONE_GOODS)
  Observable<JsonCallback<List<GoodsInfo>>> zoneGoods(@Query("zoneId") int zoneId);

  @GET(Constants.Url.LOCAL_LIFE_ENTRIES)
  Observable<JsonCallback<List<LocalLifeEntry>>> localLifeEntries();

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
