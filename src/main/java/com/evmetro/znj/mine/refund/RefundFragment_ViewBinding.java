/*
 * Binds RefundFragment's bank card, maximum amount, amount input, free-count, refund-way,
 * poundage, checkbox and tips views from a supplied root. It attaches five debounced click
 * handlers: refund way, next, protocol text, the whole container and the telephone view. Only the
 * refund-way view is both a field and a click source; the other four clickable views are held only
 * in this class. unbind nulls the eight fields, then detaches all five listeners, and throws if
 * the bindings were already cleared.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class RefundFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the binding as released.
   */
  private RefundFragment target;

  /**
   * These five references let unbind reach the clickable views; four of them have no matching
   * field on the fragment.
   */
  private View viewRefundProtocolTextview;

  private View viewRefundTel;

  private View viewFragmentRefundContainer;

  private View viewRefundWay;

  private View viewRefundNextButton;

  /**
   * Lookups run in the order shown, and the first missing or mistyped id throws, leaving the
   * fields after it unset.
   */
  public RefundFragment_ViewBinding(final RefundFragment target, View source) {
    this.target = target;

    View view;
    target.mBankCardContainer = Utils.findRequiredViewAsType(source, R.id.refund_bank_card_layout, "field 'mBankCardContainer'", BankCardLayout.class);
    target.mMaxRefundAmount = Utils.findRequiredViewAsType(source, R.id.refund_max_amount, "field 'mMaxRefundAmount'", MoneyTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'mEditText'", AmountEditText.class);
    target.mFreeRefundCount = Utils.findRequiredViewAsType(source, R.id.refund_free_count, "field 'mFreeRefundCount'", RefundFreeTimesLayout.class);
    // One lookup serves both the mRefundWay field, after the TextImageView cast, and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.refund_way, "field 'mRefundWay' and method 'onClickRefundWay'");
    target.mRefundWay = Utils.castView(view, R.id.refund_way, "field 'mRefundWay'", TextImageView.class);
    viewRefundWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundWay();
      }
    });
    target.mRefundPoundageFee = Utils.findRequiredViewAsType(source, R.id.refund_poundage_fee, "field 'mRefundPoundageFee'", MoneyTextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.refund_checkbox, "field 'mCheckbox'", ImageView.class);
    target.mRefundTips = Utils.findRequiredViewAsType(source, R.id.refund_tips, "field 'mRefundTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_next_button, "method 'onNextClick'");
    viewRefundNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_protocol_textview, "method 'onRefundProtocolClick'");
    viewRefundProtocolTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefundProtocolClick();
      }
    });
    // The container is bound for its click alone; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.fragment_refund_container, "method 'onClickPanel'");
    viewFragmentRefundContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPanel();
      }
    });
    // The telephone view is likewise only a click source, handled by onTelClick.
    view = Utils.findRequiredView(source, R.id.refund_tel, "method 'onTelClick'");
    viewRefundTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardContainer = null;
    target.mMaxRefundAmount = null;
    target.mEditText = null;
    target.mFreeRefundCount = null;
    target.mRefundWay = null;
    target.mRefundPoundageFee = null;
    target.mCheckbox = null;
    target.mRefundTips = null;

    // Each stored view loses its listener, since those listeners capture the fragment and the
    // fields that pointed at the views are already null.
    viewRefundWay.setOnClickListener(null);
    viewRefundWay = null;
    viewRefundNextButton.setOnClickListener(null);
    viewRefundNextButton = null;
    viewRefundProtocolTextview.setOnClickListener(null);
    viewRefundProtocolTextview = null;
    viewFragmentRefundContainer.setOnClickListener(null);
    viewFragmentRefundContainer = null;
    viewRefundTel.setOnClickListener(null);
    viewRefundTel = null;
  }
}
