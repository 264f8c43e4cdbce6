/*
 * Wires a LocalLifeFragment to the views under a given root. The constructor looks up each view by
 * resource id, stores it in a field of the fragment, and attaches click listeners that forward to
 * the fragment's handler methods; unbind undoes both. The four clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners without reading the fragment's
 * fields. Bind after the layout exists, and unbind at most once.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class LocalLifeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private LocalLifeFragment target;

  private View searchMsgView;

  private View searchInputBoxView;

  private View qrcodeScanView;

  private View cartContainerView;

  public LocalLifeFragment_ViewBinding(final LocalLifeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, and the quoted text names the
    // field or method in that error. Fields assigned before a failing lookup stay set.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_local_life, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mTitle = Utils.findRequiredView(source, R.id.local_life_title, "field 'mTitle'");
    // A clickable view is fetched once, then cast for the typed field (castView throws if it is
    // not an ImageView), then kept in searchMsgView for unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.search_msg, "field 'mSearchMsg' and method 'messageClick'");
    target.mSearchMsg = Utils.castView(view, R.id.search_msg, "field 'mSearchMsg'", ImageView.class);
    searchMsgView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so messageClick is not run again
    // for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    target.msgTips = Utils.findRequiredViewAsType(source, R.id.search_msg_tips, "field 'msgTips'", BadgeView.class);
    target.msgTipsNum = Utils.findRequiredViewAsType(source, R.id.search_msg_tips_num, "field 'msgTipsNum'", BadgeView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    view = Utils.findRequiredView(source, R.id.search_input_box, "field 'mSearchInputBox' and method 'searchClick'");
    // mSearchInputBox is a plain View, so no cast step is needed.
    target.mSearchInputBox = view;
    searchInputBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.local_life_qrcode_scan, "field 'qrcodeScanImage' and method 'toQrCode'");
    target.qrcodeScanImage = Utils.castView(view, R.id.local_life_qrcode_scan, "field 'qrcodeScanImage'", ImageView.class);
    qrcodeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.local_life_cart_container, "field 'cartBox' and method 'toShoppingCart'");
    target.cartBox = Utils.castView(view, R.id.local_life_cart_container, "field 'cartBox'", FrameLayout.class);
    cartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    target.cart = Utils.findRequiredViewAsType(source, R.id.local_life_cart, "field 'cart'", ImageView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.local_life_cart_num, "field 'cartNum'", BadgeView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after this.target is
    // cleared. A second call sees null and throws.
    LocalLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views once its view hierarchy is
    // gone.
    target.mPullToRefreshRecyclerView = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mSearchMsg = null;
    target.msgTips = null;
    target.msgTipsNum = null;
    target.mTitleBottomLine = null;
    target.mSearchInputBox = null;
    target.qrcodeScanImage = null;
    target.cartBox = null;
    target.cart = null;
    target.cartNum = null;

    // Each anonymous listener captures the fragment. Leaving a listener attached would keep the
    // fragment reachable from the view, so every stored view has its listener removed and is then
    // dropped.
    searchMsgView.setOnClickListener(null);
    searchMsgView = null;
    searchInputBoxView.setOnClickListener(null);
    searchInputBoxView = null;
    qrcodeScanView.setOnClickListener(null);
    qrcodeScanView = null;
    cartContainerView.setOnClickListener(null);
    cartContainerView = null;
  }
}
