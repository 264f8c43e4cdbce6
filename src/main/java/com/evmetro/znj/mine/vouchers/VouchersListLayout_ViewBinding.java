/*
 * Binds a VouchersListLayout to three views found among its own descendants: the select-all image,
 * whose debounced click calls onCheckedAll, and the goods name and end time text views. The
 * constructor sets the click binding before the two text lookups, so a missing text id throws only
 * after the listener is attached. unbind, allowed once, clears all three fields and detaches that
 * listener.
 */
package com.evmetro.znj.mine.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class VouchersListLayout_ViewBinding implements Unbinder {
  private VouchersListLayout target;

  private View viewItemSelectCouponSelectAll;

  public VouchersListLayout_ViewBinding(VouchersListLayout target) {
    // The layout searches its own children, so binding must follow inflation of its content.
    this(target, target);
  }

  public VouchersListLayout_ViewBinding(final VouchersListLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_select_coupon_select_all, "field 'mCheckBox' and method 'onCheckedAll'");
    target.mCheckBox = Utils.castView(view, R.id.item_select_coupon_select_all, "field 'mCheckBox'", ImageView.class);
    viewItemSelectCouponSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedAll();
      }
    });
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.item_vouchers_goods_name, "field 'mGoodsName'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
  }

  @Override
  public void unbind() {
    VouchersListLayout target = this.target;
    // Throws on a second unbind, since this.target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mGoodsName = null;
    target.mEndTime = null;

    viewItemSelectCouponSelectAll.setOnClickListener(null);
    viewItemSelectCouponSelectAll = null;
  }
}
