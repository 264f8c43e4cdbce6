/*
 * Connects a UserInfoFragment to its inflated layout. The constructor resolves each view id under
 * source, assigns typed views to the fragment's fields, and installs click listeners that call the
 * fragment's navigation and action methods; unbind clears all of it. Some clickable views are also
 * stored in a fragment field, while others get only a listener and have no fragment field. This
 * binding keeps its own reference to every clickable view, so unbind can remove each listener.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private UserInfoFragment target;

  /**
   * The fields from here down hold the clickable views purely so unbind can detach their
   * listeners. Some point to the same object as a fragment field, and others are the only stored
   * reference to that view.
   */
  private View userCenterView;

  private View topSettingsView;

  private View hasNotLoginView;

  private View avatarView;

  private View nicknameView;

  private View waitingDeliveryView;

  private View receiveGoodsView;

  private View evaluationView;

  private View refundView;

  private View queryAllOrderView;

  private View rightView;

  private View collectionView;

  private View topicView;

  private View medalView;

  private View auctionView;

  private View billView;

  private View tagView;

  private View inviteView;

  private View aboutUsView;

  private View shoppingCartView;

  private View vouchersContainerView;

  private View couponView;

  private View catfoodView;

  private View msgBoxView;

  private View redPacketsView;

  private View shareView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source, and a typed lookup also throws
    // if the view is not of the given class. The quoted text names the field in that message.
    // Lookups run in order, so a failure leaves earlier fragment fields assigned and later ones
    // untouched.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // mUserCenter is typed as a plain View, so the found view is assigned directly without a cast.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    userCenterView = view;
    // DebouncingOnClickListener swallows rapid repeated taps, so a quick double tap does not open
    // the main page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    // castView checks the view against ImageView, using the same description for its error.
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    topSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettings();
      }
    });
    // This ImageView sits at the cart count id and gets no listener. It is distinct from the
    // user_info_shopping_cart view wired to toShoppingCart further down.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // The quoted text lists both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    hasNotLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    // The avatar, nickname, user center and user_info_right views all call toUserMainPage, so a
    // tap on any of the four lands in the same handler. Each one still needs its own stored
    // reference so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // This run of views only displays data. They get no listener and no binding field, and unbind
    // merely nulls the fragment fields.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    // adView is looked up by common_ad_view_layout rather than a user_info_ id, so that view must
    // also exist somewhere under source or binding fails here.
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // The field name, the view id and the handler name differ here. The description string pairs
    // mPay with queryWaitPay, and these two names appear in any lookup or cast error.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    waitingDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    receiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitReceiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    queryAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryAllOrder();
      }
    });
    // From here on each view gets a listener only. The description names just the method, the
    // fragment has no field for it, and the binding field is the only reference unbind uses to
    // detach it.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    medalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    auctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    // This is the clickable cart entry. The mShoppingCart ImageView above uses a different id and
    // is not wired to any handler.
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    vouchersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    catfoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCatFoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    msgBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    redPacketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRedEnvelope();
      }
    });
    // This is the last lookup. If every required view was found, the constructor returns with all
    // fields and listeners in place.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNaiNanjing();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying first lets the nulling below run on the fragment while this.target is already null.
    // The null check turns a repeat call into an exception instead of a NullPointerException
    // further down.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor appear here. Views bound just for clicks have no
    // fragment field to clear.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Each anonymous listener captures the fragment through target. Removing the listener before
    // dropping the view stops the view from keeping the fragment reachable. The order across views
    // does not matter.
    userCenterView.setOnClickListener(null);
    userCenterView = null;
    topSettingsView.setOnClickListener(null);
    topSettingsView = null;
    hasNotLoginView.setOnClickListener(null);
    hasNotLoginView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    waitingDeliveryView.setOnClickListener(null);
    waitingDeliveryView = null;
    receiveGoodsView.setOnClickListener(null);
    receiveGoodsView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    queryAllOrderView.setOnClickListener(null);
    queryAllOrderView = null;
    // These click-only views are reachable only through the binding's fields, so this is the sole
    // place their listeners are removed.
    rightView.setOnClickListener(null);
    rightView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    medalView.setOnClickListener(null);
    medalView = null;
    auctionView.setOnClickListener(null);
    auctionView = null;
    billView.setOnClickListener(null);
    billView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    vouchersContainerView.setOnClickListener(null);
    vouchersContainerView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    catfoodView.setOnClickListener(null);
    catfoodView = null;
    msgBoxView.setOnClickListener(null);
    msgBoxView = null;
    redPacketsView.setOnClickListener(null);
    redPacketsView = null;
    shareView.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and all it can still do is throw on
    // another unbind.
    shareView = null;
  }
}
