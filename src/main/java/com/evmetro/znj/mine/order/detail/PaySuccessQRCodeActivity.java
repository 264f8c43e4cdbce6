package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.evmetro.znj.main.ui.MainActivity;

/**
 * The success of a scan-code payment: the shop (the pay dialog's label), the amount (price extra), the payer's
 * phone and the time paid.
 */
public class PaySuccessQRCodeActivity extends BaseActivity<Void> {
  public static final String EXTRA_NAME = PaymentActivity.EXTRA_LABEL;
  public static final String EXTRA_PRICE = "intent_key_price";

  ToolbarActionbar mToolbar;
  LinearLayout topQrcode;
  SimpleDraweeView shopLogo;
  TextView shopName;
  MoneyTextView payAmount;
  LinearLayout qrPayLayout;
  TextView phone;
  TextView payCate;
  TextView payTime;
  AwesomeTextView goon;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_pay_success_qrcode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.order_pay_success);
    shopName.setText(getIntent().getStringExtra(EXTRA_NAME));
    payAmount.setText(getIntent().getStringExtra(EXTRA_PRICE));
    phone.setText(Tool.getPhone(SharedPreferenceManager.instance().getPhone()));
    payCate.setText(R.string.order_pay_category);
    payTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
  }

  void backHome() {
    startActivity(new Intent().setClass(this, MainActivity.class));
  }

  void queryOrder() {
    NavigationUtil.toPage(this, Constants.Url.ORDER_PAGE_ORDERS);
  }
}
