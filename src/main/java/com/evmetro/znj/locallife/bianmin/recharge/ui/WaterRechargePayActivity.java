/*
 * Loads the bill of the account whose id came in the intent and shows it in one of four boxes
 * chosen by its status. showBill keeps the bill in mBill, and waterRechargePayNow reads its amount
 * and account from there to open the shared PaymentActivity with the water type. So pay now
 * depends on the load having finished. The request is disposed in onDestroy.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterBill;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The bill of the bound water account it is opened with, in one of four boxes: ready to pay (paid in
 * the pay dialog), nothing due, out of service, or no such account at the water company.
 */
public class WaterRechargePayActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  View mReadyToPay;
  View mNoPay;
  View mNoService;
  View mNoAccount;
  TextView mNoPayAccountTextView;
  ImageView mTypeImage;
  TextView mTypeText;
  TextView mTypeKind;
  TextView mNoneTypeText;
  TextView mNoneTypeKind;
  TextView mPayNum;
  TextView mAccount;
  ImageView mErrorImage;
  TextView mErrorMsg;
  PayCategoryLayout mPayOptions;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private int mAccountId;
  private WaterBill mBill;

  @Override
  protected void parserIntent() {
    // An intent without the id extra gives account id 0, which is sent to the server as is.
    mAccountId = getIntent().getIntExtra(WaterRechargeActivity.EXTRA_ID, 0);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_water_recharge_pay);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.water_pay_title);
    // The bill is requested once, on creation; there is no reload.
    mDisposables.add(RetrofitManager.getInstance().getApiService().getWaterBill(mAccountId)
        .map(RxUtil.<WaterBill>transformerJson())
        .compose(RxUtil.<WaterBill>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<WaterBill>() {
          @Override
          public void onNext(WaterBill bill) {
            showBill(bill);
          }
        }));
  }

  private void showBill(WaterBill bill) {
    // Kept for waterRechargePayNow, which builds the payment from it.
    mBill = bill;
    // Only the box for the bill's status is made visible; the others keep the visibility the
    // layout gives them.
    switch (bill.status) {
      case WaterBill.READY:
        mReadyToPay.setVisibility(View.VISIBLE);
        mTypeText.setText(bill.company);
        mTypeKind.setText(bill.kind);
        mPayNum.setText(bill.amount);
        mAccount.setText(bill.account);
        break;
      case WaterBill.NONE:
        mNoPay.setVisibility(View.VISIBLE);
        mNoneTypeText.setText(bill.company);
        mNoneTypeKind.setText(bill.kind);
        break;
      case WaterBill.OUT_OF_SERVICE:
        mNoService.setVisibility(View.VISIBLE);
        mErrorMsg.setText(bill.message);
        break;
      // Any status other than READY, NONE and OUT_OF_SERVICE shows the no-account box with the
      // account number.
      default:
        mNoAccount.setVisibility(View.VISIBLE);
        mNoPayAccountTextView.setText(bill.account);
        break;
    }
  }

  /**
   * The payment label is the string resource filled with the bill's account and the name of the
   * pay option selected in mPayOptions, and the amount is the bill's amount as shown.
   */
  void waterRechargePayNow() {
    PaymentActivity.start(this, mBill.amount, getString(R.string.water_pay_label, mBill.account, mPayOptions.getSelectedName()),
        PaymentActivity.TYPE_WATER);
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
