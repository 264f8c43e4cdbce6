/*
 * Binds a custom layout that serves as its own view root. It finds the no-stock, buy and
 * add-to-cart buttons, and hooks buy and add-to-cart clicks to onClickBuyNow and onAddCartClick.
 * unbind clears the three fields and both listeners, and throws if called again.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShoppingButtonLayout_ViewBinding implements Unbinder {
  private ShoppingButtonLayout target;

  private View viewBtnBuy;

  private View viewBtnAddCart;

  /**
   * Passes the layout itself as source, so the button ids are searched among its own children.
   */
  public ShoppingButtonLayout_ViewBinding(ShoppingButtonLayout target) {
    this(target, target);
  }

  public ShoppingButtonLayout_ViewBinding(final ShoppingButtonLayout target, View source) {
    this.target = target;

    View view;
    // mBtnNoStock is stored but gets no click handler, so no view is kept for it.
    target.mBtnNoStock = Utils.findRequiredViewAsType(source, R.id.btn_no_stock, "field 'mBtnNoStock'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBuyNow'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    // The local view variable is reused here, while viewBtnBuy still holds the buy button for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'mBtnAddCart' and method 'onAddCartClick'");
    target.mBtnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'mBtnAddCart'", Button.class);
    viewBtnAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingButtonLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoStock = null;
    target.mBtnBuy = null;
    target.mBtnAddCart = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBtnAddCart.setOnClickListener(null);
    viewBtnAddCart = null;
  }
}
