/*
 * The goods screen's top bar, inflated from its layout and bound with ButterKnife. Back finishes
 * the hosting activity, the cart opens ShoppingCartActivity, and more builds a popup menu on each
 * tap. The menu's share item calls ProductDetailActivity.share and its other item opens the search
 * home by class name. The bar casts its context to an Activity and to ProductDetailActivity, so it
 * only works inside that screen.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;

import butterknife.ButterKnife;
import com.evmetro.znj.search.ui.SearchHomeActivity;

/**
 * The goods screen's bar: back, the shopping cart, and more (share, search).
 */
public class ActionBarLayout extends LinearLayout {
  /**
   * The search home is opened by class name through setClassName.
   */
  static final String SEARCH_HOME = SearchHomeActivity.class.getName();
  /**
   * Menu item ids, checked in the click listener.
   */
  private static final int MENU_SHARE = 1;
  private static final int MENU_SEARCH = 2;

  TipsLayout mBack;
  TipsLayout mShoppingCart;
  TipsLayout mMore;
  View mActionbarBg;
  View mDivider;

  public ActionBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_action_bar_layout, this);
    ButterKnife.bind(this);
  }

  /**
   * The context is cast to an Activity, so the bar must be inflated with one.
   */
  void onBackClick() {
    ((Activity) getContext()).finish();
  }

  void onClickShoppingCart() {
    getContext().startActivity(new Intent(getContext(), ShoppingCartActivity.class));
  }

  void onMoreClick() {
    // A new menu anchored on the more button is built for each tap.
    PopupMenu menu = new PopupMenu(getContext(), mMore);
    menu.getMenu().add(0, MENU_SHARE, 0, R.string.goods_share);
    menu.getMenu().add(0, MENU_SEARCH, 0, R.string.goods_search);
    menu.setOnMenuItemClickListener(item -> {
      // Share is matched by id; any other item opens the search home.
      if (item.getItemId() == MENU_SHARE) {
        ((ProductDetailActivity) getContext()).share();
      } else {
        getContext().startActivity(new Intent().setClassName(getContext(), SEARCH_HOME));
      }
      // Returning true marks the click as handled.
      return true;
    });
    menu.show();
  }
}
