/*
 * Lets the user pick a recharge amount, either from the option layout or by typing it, and passes
 * that amount on to the payment screen. The two sources exclude each other: choosing an option
 * empties the typed text, and typing clears the chosen option. Both go through showAmount, which
 * keeps mAmount, the shown total and the submit button in step. The nickname and avatar come from
 * a user-info subscription held in mDisposables, which is cleared on destroy.
 */
package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/** Recharges the balance: an amount chosen from the options or typed, then paid. */
public class BalanceRechargeActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  TextView mNickName;
  MoneyTextView mBalanceAmount;
  SimpleDraweeView mAvatar;
  AmountOptionLayout mAmountOptionsLayout;
  PayCategoryLayout mPaymentsLayout;
  MoneyTextView mRechargeAmount;
  Button mSubmitButton;
  MoneyEditText mMoneyEditText;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * The amount onSubmit passes on; empty means nothing is chosen, and then the submit button is
   * disabled.
   */
  private String mAmount = "";

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_balance_recharge);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mine_balance_recharge);
    mDisposables.add(LoginManager.getUserInfo().subscribe(user -> {
      mNickName.setText(user.getNickName());
      // The avatar is set only for a non-empty image address; otherwise the view keeps what the
      // layout gives it.
      if (user.getHeadImg() != null && !user.getHeadImg().isEmpty()) {
        mAvatar.setImageURI(user.getHeadImg());
      }
    }));
    mAmountOptionsLayout.setOnAmountChosenListener(amount -> {
      // Emptying the text fires afterTextChanged first; showAmount(amount) runs after it, so the
      // chosen option's amount is what stays.
      mMoneyEditText.setText(null);
      showAmount(amount);
    });
    mMoneyEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Typed text wins and clears the option. Empty text with an option still chosen keeps that
        // option's amount, and empty text with no option resets to nothing.
        if (s.length() > 0) {
          mAmountOptionsLayout.clearChoice();
          showAmount(s.toString());
        } else if (!mAmountOptionsLayout.hasChoice()) {
          showAmount("");
        }
      }
    });
    // Starts with no amount, so the submit button begins disabled.
    showAmount("");
  }

  private void showAmount(String amount) {
    mAmount = amount;
    mRechargeAmount.setText(getString(R.string.mine_recharge_amount, amount));
    mSubmitButton.setEnabled(!amount.isEmpty());
  }

  void onSubmit() {
    PaymentActivity.start(this, mAmount, getString(R.string.mine_balance_recharge), PaymentActivity.TYPE_BALANCE);
  }

  void onClickRootPanel() {
    Util.hideKeyboard(mMoneyEditText);
  }

  @Override
  protected void onDestroy() {
    // Clearing stops the user-info callback from touching views after the activity is gone.
    mDisposables.clear();
    super.onDestroy();
  }
}
