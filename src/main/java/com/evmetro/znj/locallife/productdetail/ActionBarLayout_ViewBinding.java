/*
 * Binds an ActionBarLayout's child views and its back, shopping-cart and more buttons. Each button
 * is looked up once, cast to TipsLayout into a field and given a debounced listener that calls the
 * matching handler on the layout. Two plain views are stored without listeners. unbind clears the
 * fields and detaches the listeners, and throws if called a second time.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;

public class ActionBarLayout_ViewBinding implements Unbinder {
  private ActionBarLayout target;

  private View viewProductDetailActionbarBack;
  private View viewProductDetailShoppingCart;
  private View viewProductDetailMore;

  /**
   * For a custom view that binds its own children, the layout serves as both the target and the
   * root searched for ids.
   */
  public ActionBarLayout_ViewBinding(ActionBarLayout target) {
    this(target, target);
  }

  public ActionBarLayout_ViewBinding(final ActionBarLayout target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so castView checks the type of the
    // same view that gets the listener, and throws if it is not a TipsLayout.
    view = Utils.findRequiredView(source, R.id.product_detail_actionbar_back, "field 'mBack' and method 'onBackClick'");
    target.mBack = Utils.castView(view, R.id.product_detail_actionbar_back, "field 'mBack'", TipsLayout.class);
    viewProductDetailActionbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_shopping_cart, "field 'mShoppingCart' and method 'onClickShoppingCart'");
    target.mShoppingCart = Utils.castView(view, R.id.product_detail_shopping_cart, "field 'mShoppingCart'", TipsLayout.class);
    viewProductDetailShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_more, "field 'mMore' and method 'onMoreClick'");
    target.mMore = Utils.castView(view, R.id.product_detail_more, "field 'mMore'", TipsLayout.class);
    viewProductDetailMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // The background and divider take no listener, so the binding keeps no view field for them and
    // unbind only nulls them on the target.
    target.mActionbarBg = Utils.findRequiredView(source, R.id.product_detail_actionbar_bg, "field 'mActionbarBg'");
    target.mDivider = Utils.findRequiredView(source, R.id.product_detail_actionbar_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    ActionBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mShoppingCart = null;
    target.mMore = null;
    target.mActionbarBg = null;
    target.mDivider = null;

    viewProductDetailActionbarBack.setOnClickListener(null);
    viewProductDetailActionbarBack = null;
    viewProductDetailShoppingCart.setOnClickListener(null);
    viewProductDetailShoppingCart = null;
    viewProductDetailMore.setOnClickListener(null);
    viewProductDetailMore = null;
  }
}
