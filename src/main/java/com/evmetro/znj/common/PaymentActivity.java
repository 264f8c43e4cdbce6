package com.evmetro.znj.common;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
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
  /** Set to TYPE_SCAN_CODE by scan-code pay, whose success screen shows the code. */
  public static final String EXTRA_TYPE = "intent_key_type";
  public static final String TYPE_SCAN_CODE = "scanCode";

  TextView mPrice;
  PasswordView mPasswordView;
  KeyboardView mKeyboardView;
  FrameLayout mDialogBox;
  TextView mPayLabel;

  /** Opens the pay dialog for a price (in yuan, as shown) and what is paid for. */
  public static void start(Context context, String price, String label) {
    start(context, price, label, null);
  }

  /** The same, for a kind of payment (TYPE_SCAN_CODE) that ends on its own success screen. */
  public static void start(Context context, String price, String label, String type) {
    Intent intent = new Intent(context, PaymentActivity.class);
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
  }

  void close() {
    finish();
  }
}
