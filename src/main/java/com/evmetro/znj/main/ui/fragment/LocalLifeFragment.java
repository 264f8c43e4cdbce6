package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

/**
 * The local-life tab: its title bar leads to the messages, search, the code scanner and the cart.
 */
public class LocalLifeFragment extends BaseFragment {
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  View mToolbar;
  View mTitle;
  ImageView mSearchMsg;
  BadgeView msgTips;
  BadgeView msgTipsNum;
  View mTitleBottomLine;
  View mSearchInputBox;
  ImageView qrcodeScanImage;
  FrameLayout cartBox;
  ImageView cart;
  BadgeView cartNum;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_local_life;
  }

  void messageClick() {
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MESSAGE_CENTER);
  }

  void searchClick() {
    startActivity(new Intent(getContext(), SearchHomeActivity.class));
  }

  void toQrCode() {
    startActivity(new Intent(getContext(), CaptureActivity.class));
  }

  void toShoppingCart() {
    startActivity(new Intent(getContext(), ShoppingCartActivity.class));
  }

  /** Opens a screen of another part of the app by its class name. */
}
