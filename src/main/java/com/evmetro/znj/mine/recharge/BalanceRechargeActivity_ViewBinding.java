/*
 * Wires BalanceRechargeActivity's view fields and click handlers to the views in its layout
 * through ButterKnife, and undoes that wiring in unbind. The constructor looks up each required id
 * under a source view and stores it on the activity. It attaches debounced listeners to the
 * confirm-pay button and the root container, and keeps both views here so unbind can detach those
 * listeners. Construction comes first, and unbind may run only once.
 */
package com.evmetro.znj.mine.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private BalanceRechargeActivity target;

  private View viewRechargeConfirmPay;

  private View viewRechargeContainer;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text only names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.recharge_nickname, "field 'mNickName'", TextView.class);
    target.mBalanceAmount = Utils.findRequiredViewAsType(source, R.id.recharge_balance_amount, "field 'mBalanceAmount'", MoneyTextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.recharge_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mAmountOptionsLayout = Utils.findRequiredViewAsType(source, R.id.recharge_amount_option_layout, "field 'mAmountOptionsLayout'", AmountOptionLayout.class);
    target.mPaymentsLayout = Utils.findRequiredViewAsType(source, R.id.recharge_payments_layout, "field 'mPaymentsLayout'", PayCategoryLayout.class);
    target.mRechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_total_amount, "field 'mRechargeAmount'", MoneyTextView.class);
    // Looked up once and used both as the button field and as the click source, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.recharge_confirm_pay, "field 'mSubmitButton' and method 'onSubmit'");
    target.mSubmitButton = Utils.castView(view, R.id.recharge_confirm_pay, "field 'mSubmitButton'", Button.class);
    viewRechargeConfirmPay = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable step runs, so a
    // fast double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.mMoneyEditText = Utils.findRequiredViewAsType(source, R.id.recharge_money_edit_text, "field 'mMoneyEditText'", MoneyEditText.class);
    // The container has no field on the activity; only its click is bound, and
    // viewRechargeContainer is the one handle unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.recharge_container, "method 'onClickRootPanel'");
    viewRechargeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRootPanel();
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNickName = null;
    target.mBalanceAmount = null;
    target.mAvatar = null;
    target.mAmountOptionsLayout = null;
    target.mPaymentsLayout = null;
    target.mRechargeAmount = null;
    target.mSubmitButton = null;
    target.mMoneyEditText = null;

    // Listeners are removed through the stored views because the activity fields no longer point
    // at them; the anonymous listeners capture the activity, so leaving them attached would keep
    // it reachable from these views.
    viewRechargeConfirmPay.setOnClickListener(null);
    viewRechargeConfirmPay = null;
    viewRechargeContainer.setOnClickListener(null);
    viewRechargeContainer = null;
  }
}
