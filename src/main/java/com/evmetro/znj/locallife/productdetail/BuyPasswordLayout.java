/*
 * The pay password box of the pay dialog. On confirm it reads the goods, type, price and label
 * extras of the host's intent and asks the server to create the orders. pay sums the orders'
 * amounts, pays that sum with the typed password through MMPay and, when paid, asks the server to
 * mark the orders paid. It then opens waiting payment, a pay success screen or a QR code one,
 * passing on the intent's extras, and finishes the host.
 */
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

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;

/**
 * The pay password box of the pay dialog: confirm makes the orders of its PaymentActivity on the
 * server, pays their amount through the billing service and goes on to waiting payment or, once
 * the server has marked them paid, to the pay success of the (first) order.
 */
public class BuyPasswordLayout extends FrameLayout {
  EditText mInputPwdEditText;
  Button mConfirmButton;

  public BuyPasswordLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
    // before ButterKnife binds them.
    LayoutInflater.from(context).inflate(R.layout.layout_buy_password_layout, this, true);
    ButterKnife.bind(this);
  }

  /**
   * The host context is used as an Activity and, for the retry transformer, as a BaseView.
   */
  void onConfirmClick() {
    Activity activity = (Activity) getContext();
    Intent payment = activity.getIntent();
    ApiService api = RetrofitManager.getInstance().getApiService();
    // The four order fields are the extras PaymentActivity put in its own intent.
    api.createOrders(payment.getStringExtra(PaymentActivity.EXTRA_GOODS), payment.getStringExtra(PaymentActivity.EXTRA_TYPE),
        payment.getStringExtra(PaymentActivity.EXTRA_PRICE), payment.getStringExtra(PaymentActivity.EXTRA_LABEL))
        .map(RxUtil.<List<OrderDetail>>transformerJson())
        .compose(RxUtil.<List<OrderDetail>>transformerRetryWhen((BaseView) activity))
        .subscribe(new SimpleDisposableObserver<List<OrderDetail>>() {
          @Override
          public void onNext(List<OrderDetail> orders) {
            pay(activity, api, orders);
          }
        });
  }

  /** Pays the orders' sum; once paid the server marks them paid. */
  private void pay(Activity activity, ApiService api, List<OrderDetail> orders) {
    Intent payment = activity.getIntent();
    // The amounts are summed and the ids joined with a comma after each: orders 7 at 1000 and 9 at
    // 550 give amount 1550 and ids "7,9,".
    long amount = 0;
    StringBuilder ids = new StringBuilder();
    for (OrderDetail order : orders) {
      amount += order.getAmount();
      ids.append(order.getId()).append(',');
    }
    // The next screen gets every extra of the pay intent, with the price replaced by the summed
    // amount through OrderDetail.yuan and the first order's id added.
    Intent next = new Intent().putExtras(payment).putExtra(PaymentActivity.EXTRA_PRICE, OrderDetail.yuan(amount))
        .putExtra(OrderDetailActivity.EXTRA_ID, orders.get(0).getId());
    new MMPay().pay(OrderDetail.yuan(amount), mInputPwdEditText.getText().toString(), paid -> {
      // When the payment fails the server is not asked; a false goes straight to the routing
      // below.
      Observable<Boolean> marked = !paid ? Observable.just(false) : api.payOrders(ids.toString())
          .map(RxUtil.transformerBaseJson()).compose(RxUtil.<Boolean>transformerRetryWhen((BaseView) activity));
      marked.subscribe(new SimpleDisposableObserver<Boolean>() {
        @Override
        public void onNext(Boolean paidOrders) {
          // A false, from the payment or from the server, leads to waiting payment; a true leads
          // to the QR code success for the scan-code type and to the plain success for any other
          // type.
          if (!paidOrders) {
            next.setClass(activity, WaitingPaymentActivity.class);
          } else if (PaymentActivity.TYPE_SCAN_CODE.equals(payment.getStringExtra(PaymentActivity.EXTRA_TYPE))) {
            next.setClass(activity, PaySuccessQRCodeActivity.class);
          } else {
            next.setClass(activity, PaySuccessActivity.class);
          }
          activity.startActivity(next);
          // Finishing the host keeps the user from coming back to the pay dialog after paying.
          activity.finish();
        }
      });
    });
  }
}
