/*
 * Takes an amount for a shop whose name arrives as an intent extra and hands both to the payment
 * screen. Every edit of the amount is echoed into the total line and decides whether confirming is
 * possible. The confirm step passes the amount text and the shop name, exactly as shown on screen,
 * to PaymentActivity with the scan-code type.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/** Pays a scanned shop (name extra "intent_key_name") the amount typed. */
public class ScanCodePayActivity extends BaseActivity<Void> {
  public static final String EXTRA_NAME = "intent_key_name";

  ToolbarActionbar toolBar;
  SimpleDraweeView shopIcon;
  TextView shopName;
  EditText payPreiceEdit;
  TextView totalPreice;
  TextView rmbTv;
  TextView confirmButtonTv;
  PayCategoryLayout mPayOptions;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_scan_code_pay);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mine_scan_pay_title);
    shopName.setText(getIntent().getStringExtra(EXTRA_NAME));
    rmbTv.setText(R.string.mine_rmb);
    // Starts disabled because the amount box is empty until the watcher sees text.
    confirmButtonTv.setEnabled(false);
    payPreiceEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The total shows the raw text, unformatted. Any non-empty text enables confirm, and the
        // value itself is not checked here.
        totalPreice.setText(s);
        confirmButtonTv.setEnabled(s.length() > 0);
      }
    });
  }

  void onConfirmClick() {
    PaymentActivity.start(this, payPreiceEdit.getText().toString(), shopName.getText().toString(),
        PaymentActivity.TYPE_SCAN_CODE);
  }
}
