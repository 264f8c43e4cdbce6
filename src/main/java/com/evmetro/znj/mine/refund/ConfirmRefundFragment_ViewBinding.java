/*
 * Binds ConfirmRefundFragment's bank card layout, refund amount, poundage, arrival-time text and
 * phone verification layout from a supplied root view, and sends debounced clicks on the next
 * button to onNextClick. unbind releases the five fields and the listener, and calling it again
 * throws IllegalStateException.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class ConfirmRefundFragment_ViewBinding implements Unbinder {
  private ConfirmRefundFragment target;

  private View viewConfirmRefundNext;

  /**
   * There is no one-argument form, so the caller supplies the fragment's inflated root; every id
   * below must exist under it or the lookup throws.
   */
  public ConfirmRefundFragment_ViewBinding(final ConfirmRefundFragment target, View source) {
    this.target = target;

    View view;
    target.mBankLayout = Utils.findRequiredViewAsType(source, R.id.confirm_refund_bank_card_layout, "field 'mBankLayout'", BankCardLayout.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.confirm_refund_amount, "field 'mRefundAmount'", MoneyTextView.class);
    target.mRefundPoundage = Utils.findRequiredViewAsType(source, R.id.confirm_refund_poundage, "field 'mRefundPoundage'", MoneyTextView.class);
    target.mArriveTime = Utils.findRequiredViewAsType(source, R.id.confirm_order_arrive_time, "field 'mArriveTime'", TextView.class);
    target.mPhoneVCodeLayout = Utils.findRequiredViewAsType(source, R.id.phone_vcode_container, "field 'mPhoneVCodeLayout'", PhoneVCodeLayout.class);
    // The next button is bound only for its click and has no field on the fragment;
    // viewConfirmRefundNext is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.confirm_refund_next, "method 'onNextClick'");
    viewConfirmRefundNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankLayout = null;
    target.mRefundAmount = null;
    target.mRefundPoundage = null;
    target.mArriveTime = null;
    target.mPhoneVCodeLayout = null;

    viewConfirmRefundNext.setOnClickListener(null);
    viewConfirmRefundNext = null;
  }
}
