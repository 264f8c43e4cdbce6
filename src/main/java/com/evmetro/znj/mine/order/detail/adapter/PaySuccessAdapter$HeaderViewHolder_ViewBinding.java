/*
 * Binds the header row of PaySuccessAdapter. The paid amount, recipient, phone, and a status image
 * and text go into HeaderViewHolder fields, while query_order triggers queryOrderDetail and go_on
 * triggers goOn. Only the two-argument constructor exists, so the caller passes the header's view
 * as source, and every id must lie inside it. unbind runs once, clearing the five fields and both
 * click listeners.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PaySuccessAdapter.HeaderViewHolder target;

  private View viewQueryOrder;

  private View viewGoOn;

  /**
   * Lookups call findViewById on source, so ids are resolved only within the passed view and its
   * descendants.
   */
  public PaySuccessAdapter$HeaderViewHolder_ViewBinding(PaySuccessAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
    target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
    target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    viewQueryOrder = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
    // In ButterKnife, every debouncing listener shares one gate, so a tap on either button right
    // after a tap on the other can be ignored.
    viewQueryOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOrderDetail();
      }
    });
    viewGoOn = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
    viewGoOn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOn();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuyerPayAmount = null;
    target.mRecipient = null;
    target.mPhone = null;
    target.payStatusImg = null;
    target.mPayStatus = null;

    viewQueryOrder.setOnClickListener(null);
    viewQueryOrder = null;
    viewGoOn.setOnClickListener(null);
    viewGoOn = null;
  }
}
