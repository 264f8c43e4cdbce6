/*
 * Binds eight views of the pay screen into the activity's fields by id and type, including the
 * price entry and the payment-option layout, and routes debounced clicks on the confirm button to
 * onConfirmClick. Lookups run in order and the first absent id or wrong type throws, leaving later
 * fields unset. unbind clears all eight fields and the confirm listener, then rejects any later
 * call.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class ScanCodePayActivity_ViewBinding implements Unbinder {
  private ScanCodePayActivity target;

  private View viewScodepayConfirmTv;

  public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_icon, "field 'shopIcon'", SimpleDraweeView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_name, "field 'shopName'", TextView.class);
    target.payPreiceEdit = Utils.findRequiredViewAsType(source, R.id.scodepay_price_edit, "field 'payPreiceEdit'", EditText.class);
    target.totalPreice = Utils.findRequiredViewAsType(source, R.id.scodepay_taotal_tv, "field 'totalPreice'", TextView.class);
    target.rmbTv = Utils.findRequiredViewAsType(source, R.id.scodepay_rmb_tv, "field 'rmbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scodepay_confirm_tv, "field 'confirmButtonTv' and method 'onConfirmClick'");
    target.confirmButtonTv = Utils.castView(view, R.id.scodepay_confirm_tv, "field 'confirmButtonTv'", TextView.class);
    viewScodepayConfirmTv = view;
    // The debouncing listener drops taps that arrive before it resets, rather than calling
    // onConfirmClick again for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // Looked up in the same source as the rest, so the payment-option layout must sit in this
    // screen's view hierarchy.
    target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
  }

  @Override
  public void unbind() {
    ScanCodePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.shopIcon = null;
    target.shopName = null;
    target.payPreiceEdit = null;
    target.totalPreice = null;
    target.rmbTv = null;
    target.confirmButtonTv = null;
    target.mPayOptions = null;

    viewScodepayConfirmTv.setOnClickListener(null);
    viewScodepayConfirmTv = null;
  }
}
