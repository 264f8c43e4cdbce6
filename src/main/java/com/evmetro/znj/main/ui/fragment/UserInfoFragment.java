/*
 * The user's tab, drawn from LoginManager. showUser switches between the logged-out and logged-in
 * views and, when logged in, fetches the user to fill the nickname and avatar. It runs on every
 * resume and on each LOGIN_ACTION broadcast, caught by a receiver that lives from onViewCreated to
 * onDestroyView. Requests go into mDisposables, which is cleared with the view. The remaining
 * methods are click targets that open a page path through NavigationUtil.toPage, a fragment
 * through NavigationUtil.toFragment, or an activity.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.shanyan.CMCCSdk;

import io.reactivex.disposables.CompositeDisposable;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.mine.collect.CollectFragment;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.refund.RefundFragment;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;

/**
 * The user's tab: logged out it offers login, logged in it shows the nickname and avatar of
 * LoginManager's user (again after each LOGIN_ACTION); its rows lead to the orders, the user's
 * things and the app's pages.
 */
public class UserInfoFragment extends BaseFragment {
  GetScrollerVelocityNestedScrollView mNestedScrollView;
  View mTop;
  View mHeader;
  View mUserCenter;
  ImageView mTopSettings;
  ImageView mShoppingCart;
  ImageView mMsg;
  View mTopDivider;
  TextView mHasNotLoginTV;
  View mHasLoginBox;
  SimpleDraweeView mAvatar;
  TextView mNickName;
  AwesomeTextView mAuth;
  AwesomeTextView mLevel;
  BadgeView mCartNum;
  BadgeView mMessageNumTips;
  BadgeView mMessageNum;
  ImageTextView mCard;
  TextView mCardNum;
  TextView mCouponTips;
  AwesomeTextView mRedEnvelopeTips;
  BadgeView mTopicTips;
  BadgeView mMedalTips;
  TextView foodStamp;
  CommonAdView adView;
  ImageTextView mPay;
  ImageTextView mReceiveGoods;
  ImageTextView mEvaluation;
  ImageTextView mRefund;
  ImageTextView mQueryAllOrders;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * Registered and unregistered together with the view, so it calls showUser only while the views
   * exist.
   */
  private final BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      showUser();
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user_info;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    IntentFilter filter = new IntentFilter(Constants.Action.LOGIN_ACTION);
    // RECEIVER_NOT_EXPORTED, an API 33 flag, keeps broadcasts from other apps out; older versions
    // use the form without flags.
    if (Build.VERSION.SDK_INT >= 33) {
      requireContext().registerReceiver(mLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      requireContext().registerReceiver(mLoginReceiver, filter);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshed on every resume as well as on the broadcast, so returning to the tab always
    // redraws from the current login state.
    showUser();
  }

  @Override
  public void onDestroyView() {
    // Unregistered here to match onViewCreated. clear rather than dispose keeps mDisposables
    // usable for a recreated view and drops results aimed at the old views.
    requireContext().unregisterReceiver(mLoginReceiver);
    mDisposables.clear();
    super.onDestroyView();
  }

  private void showUser() {
    boolean loggedIn = LoginManager.checkLoginState();
    // Visibility depends on the login check alone; the nickname and avatar are filled only later,
    // when getUserInfo emits.
    mHasNotLoginTV.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    mHasLoginBox.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    mAvatar.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    mNickName.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    if (loggedIn) {
      // Each call adds a new request, so a resume and a broadcast close together fetch the user
      // twice; whichever emits last is shown.
      mDisposables.add(LoginManager.getUserInfo().subscribeWith(new SimpleDisposableObserver<UserInfo>() {
        @Override
        public void onNext(UserInfo userInfo) {
          mNickName.setText(userInfo.getNickName());
          mAvatar.setImageURI(userInfo.getHeadImg());
        }
      }));
    }
  }

  /** Carrier one-tap login; its "other way" opens SMS/password login. */
  void login() {
    // Only success is handled here: onNext reports it through LoginManager.onLoginSuccessCallback,
    // and a failure is left to SimpleDisposableObserver's own handling.
    mDisposables.add(LoginManager.getUserInfoByToken(new CMCCSdk()).subscribeWith(new SimpleDisposableObserver<UserInfo>() {
      @Override
      public void onNext(UserInfo userInfo) {
        LoginManager.onLoginSuccessCallback();
      }
    }));
  }

  void toUserMainPage() {
    // The user's own page receives the uid under intent_key_id, the same key LocalLifeFragment
    // uses for entry ids.
    startActivity(new Intent(getContext(), MyPageActivity.class)
        .putExtra("intent_key_id", LoginManager.getUid()));
  }

  void toSettings() {
    // Settings, topics, tags, invites, red envelopes, vouchers and the cart are activities;
    // medals, auctions, bills, coupons and the message main page are page paths.
    startActivity(new Intent(getContext(), SettingsActivity.class));
  }

  void queryWaitPay() {
    // The four order filters are separate page paths, while after-sales opens RefundFragment
    // instead.
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_ORDERS_WAIT_PAY);
  }

  void queryWaitReceiveGoods() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_ORDERS_WAIT_RECEIVE);
  }

  void toCommentCenter() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_ORDERS_WAIT_COMMENT);
  }

  void onClickAfterSales() {
    NavigationUtil.toFragment(getContext(), RefundFragment.class, null);
  }

  void queryAllOrder() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_ORDERS_ALL);
  }

  void toMyCollection() {
    NavigationUtil.toFragment(getContext(), CollectFragment.class, null);
  }

  void toMyTopic() {
    startActivity(new Intent(getContext(), TopicActivity.class));
  }

  void toMyMedal() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MY_MEDAL);
  }

  void toMyAuction() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MY_AUCTION);
  }

  void toMyBill() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MY_BILL);
  }

  void toMyTags() {
    startActivity(new Intent(getContext(), TagApplicationActivity.class));
  }

  void toInvite() {
    startActivity(new Intent(getContext(), InviteDetailActivity.class));
  }

  void toAboutUs() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_ABOUT_US);
  }

  void toShoppingCart() {
    startActivity(new Intent(getContext(), ShoppingCartActivity.class));
  }

  void toVouchersList() {
    startActivity(new Intent(getContext(), SelectVouchersActivity.class));
  }

  void toCouponsList() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_COUPONS_LIST);
  }

  void toCatFoods() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_CAT_FOODS);
  }

  void toMessageMain() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MESSAGE_MAIN);
  }

  void toRedEnvelope() {
    startActivity(new Intent(getContext(), RedEnvelopeActivity.class));
  }

  void shareNaiNanjing() {
    // The shared text is the title, a space, then the server base URL with the share path
    // appended; the title also heads the chooser.
    String title = getString(R.string.main_share_title);
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, title + " " + getString(R.string.server_base_url) + Constants.Url.PAGE_APP_SHARE);
    // createChooser lets the user pick the receiving app each time.
    startActivity(Intent.createChooser(send, title));
  }

}
