/*
 * Builds its content in onCreate: a fixed title, plus one text view added to the container that
 * formats the price and label extras read with PaymentActivity's keys. It has no presenter and
 * loads nothing. Its actions open the wait-pay orders page or return to the main screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Shown when a payment is not made yet: the amount still due, the unpaid orders, or back to shopping.
 */
public class WaitingPaymentActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  LinearLayout mContainer;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_waiting_payment);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.main_waiting_payment_title);
    TextView amount = new TextView(this);
    amount.setText(getString(R.string.main_waiting_payment_amount,
        getIntent().getStringExtra(PaymentActivity.EXTRA_PRICE),
        getIntent().getStringExtra(PaymentActivity.EXTRA_LABEL)));
    mContainer.addView(amount);
  }

  void onQueryOrder() {
    NavigationUtil.toPage(this, Constants.Url.PAGE_ORDERS_WAIT_PAY);
  }

  void onContinueBuy() {
    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing main screen in the task, and
    // finish removes this one in either case.
    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    finish();
  }
}
