/*
 * Wires a service-help fragment by fetching its web view and panel layout. A tap on the service
 * container calls onDismissClick. unbind clears both fields and detaches that listener, and a
 * second call throws.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MMServiceHelpFragment_ViewBinding implements Unbinder {
  private MMServiceHelpFragment target;

  private View viewGoodsDetailServiceContainer;

  public MMServiceHelpFragment_ViewBinding(final MMServiceHelpFragment target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'mWebView'", WebView.class);
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_fl_panel, "field 'mPanelLayout'", FrameLayout.class);
    // The container gets a click handler but no field, so its view is kept here only so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.goods_detail_service_container, "method 'onDismissClick'");
    viewGoodsDetailServiceContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    MMServiceHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPanelLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewGoodsDetailServiceContainer.setOnClickListener(null);
    viewGoodsDetailServiceContainer = null;
  }
}
