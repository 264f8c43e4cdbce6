package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.njgdmm.lib.pay.MMPay;

import butterknife.ButterKnife;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;

/**
 * The pay password box of the pay dialog: confirm pays the price of its PaymentActivity through
 * the billing service and goes on to waiting payment or pay success.
 */
public class BuyPasswordLayout extends FrameLayout {
  EditText mInputPwdEditText;
  Button mConfirmButton;

  public BuyPasswordLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_buy_password_layout, this, true);
    ButterKnife.bind(this);
  }

  void onConfirmClick() {
    Activity activity = (Activity) getContext();
    Intent payment = activity.getIntent();
    new MMPay().pay(payment.getStringExtra(PaymentActivity.EXTRA_PRICE),
        mInputPwdEditText.getText().toString(), paid -> {
          Intent next = new Intent().putExtras(payment);
          if (!paid) {
            next.setClass(activity, WaitingPaymentActivity.class);
          } else if (PaymentActivity.TYPE_SCAN_CODE.equals(payment.getStringExtra(PaymentActivity.EXTRA_TYPE))) {
            next.setClass(activity, PaySuccessQRCodeActivity.class);
          } else {
            next.setClass(activity, PaySuccessActivity.class);
          }
          activity.startActivity(next);
          activity.finish();
        });
  }
}
