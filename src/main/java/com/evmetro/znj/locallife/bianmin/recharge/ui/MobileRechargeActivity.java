/*
 * Buys phone credit for the number in the intent. onCreate makes one selectable option per amount
 * string in the resource array, then selects the first, so the array must hold at least one
 * amount. chooseAmount keeps the single selection, mAmount and the price label in step. doPay
 * checks the number and hands the amount and a label to PaymentActivity.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.ToastUtil;

/**
 * Phone credit for the phone it is opened with: one of the amounts (R.array.mobile_recharge_amounts)
 * is chosen, the first at the start, and paid in the pay dialog.
 */
public class MobileRechargeActivity extends BaseActivity<Void> {
  public static final String EXTRA_PHONE = "intent_key_phone";

  ToolbarActionbar mToolbar;
  TextView mPhoneNumber;
  TextView mAvailableBalanceTv;
  FlowLayout mHuafeiContainer;
  TextView mTvSale;
  PayCategoryLayout mPayOptions;

  private String mPhone;
  /**
   * The amount text as shown on the chosen option, set only by chooseAmount.
   */
  private String mAmount;

  @Override
  protected void parserIntent() {
    mPhone = getIntent().getStringExtra(EXTRA_PHONE);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_mobile_recharge);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mobile_recharge_title);
    mPhoneNumber.setText(mPhone);
    for (String amount : getResources().getStringArray(R.array.mobile_recharge_amounts)) {
      TextView option = (TextView) getLayoutInflater().inflate(R.layout.item_bianmin_amount, mHuafeiContainer, false);
      option.setText(amount);
      option.setOnClickListener(this::chooseAmount);
      mHuafeiContainer.addView(option);
    }
    // Picks the first amount so mAmount is never null when doPay runs.
    chooseAmount(mHuafeiContainer.getChildAt(0));
  }

  private void chooseAmount(View option) {
    for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
      // Selects only the tapped option and clears the others, so exactly one stays selected.
      mHuafeiContainer.getChildAt(i).setSelected(mHuafeiContainer.getChildAt(i) == option);
    }
    mAmount = ((TextView) option).getText().toString();
    mTvSale.setText(getString(R.string.mobile_recharge_price, mAmount));
  }

  void showWenxinTipsDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.mobile_recharge_tips_title)
        .setMessage(R.string.mobile_recharge_tips)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  void doPay() {
    // Only a number of exactly 11 digits passes; a missing number, spaces or a leading + show the
    // toast and stop.
    if (mPhone == null || !mPhone.matches("\\d{11}")) {
      ToastUtil.showShortToast(R.string.mobile_recharge_bad_phone);
      return;
    }
    // The label combines the phone and the pay option chosen in mPayOptions.
    PaymentActivity.start(this, mAmount, getString(R.string.mobile_recharge_label, mPhone, mPayOptions.getSelectedName()),
        PaymentActivity.TYPE_MOBILE);
  }
}
