package com.evmetro.znj.common;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.widget.PasswordView;

/**
 * The pay dialog: the price and label it is given, and the pay password box (BuyPasswordLayout)
 * in its dialog box.
 */
public class PaymentActivity extends BaseActivity<Void> {
  public static final String EXTRA_PRICE = "intent_key_price";
  public static final String EXTRA_LABEL = "intent_key_label";
  /** The kind of a payment without goods; TYPE_SCAN_CODE ends on the scan-code success screen. */
  public static final String EXTRA_TYPE = "intent_key_type";
  public static final String TYPE_SCAN_CODE = "scanCode";
  public static final String TYPE_MOBILE = "mobile";
  public static final String TYPE_WATER = "water";
  public static final String TYPE_BALANCE = "balance";
  /** The goods bought: "id:count" of each, comma separated. */
  public static final String EXTRA_GOODS = "intent_key_goods";

  TextView mPrice;
  PasswordView mPasswordView;
  KeyboardView mKeyboardView;
  FrameLayout mDialogBox;
  TextView mPayLabel;

  /** Opens the pay dialog for a price (in yuan, as shown) and what is paid for: a kind of payment. */
  public static void start(Context context, String price, String label, String type) {
    start(context, price, label, type, null);
  }

  /** The same for goods. */
  public static void start(Context context, String price, String label, String type, String goods) {
    Intent intent = new Intent(context, PaymentActivity.class);
    intent.putExtra(EXTRA_GOODS, goods);
    intent.putExtra(EXTRA_PRICE, price);
    intent.putExtra(EXTRA_LABEL, label);
    intent.putExtra(EXTRA_TYPE, type);
    context.startActivity(intent);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_payment);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPrice.setText(getIntent().getStringExtra(EXTRA_PRICE));
    mPayLabel.setText(getIntent().getStringExtra(EXTRA_LABEL));
    // The six-digit box shows a dot for each digit typed into the password field that is read.
    ((TextView) findViewById(R.id.buy_password_edittext)).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        mPasswordView.setText(s);
      }
    });
  }

  void close() {
    finish();
  }
}
