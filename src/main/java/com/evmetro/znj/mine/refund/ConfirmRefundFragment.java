/*
 * Shows the refund set up in RefundFragment from its arguments: the card, the amount, the fee and
 * the arrival text for the way. On next it sends the amount, the way and the SMS code typed in
 * PhoneVCodeLayout to applyRefund. On success it shows a toast and finishes the host activity. The
 * request lives in mDisposables, which is cleared with the view.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Confirms a refund (amount, way, fee and card in the arguments) with the SMS code sent to the
 * user's phone.
 */
public class ConfirmRefundFragment extends BaseFragment {
  /**
   * These keys are the arguments RefundFragment.onNextClick fills: the amount and fee as strings,
   * the way as RefundWayOptionsLayout.WAY_FREE or WAY_NORMAL, and the card.
   */
  public static final String EXTRA_AMOUNT = "intent_key_price";
  public static final String EXTRA_WAY = "intent_key_type";
  public static final String EXTRA_FEE = "intent_key_refund_fee";
  public static final String EXTRA_BANK_CARD = "intent_key_bank_card";

  BankCardLayout mBankLayout;
  MoneyTextView mRefundAmount;
  MoneyTextView mRefundPoundage;
  TextView mArriveTime;
  PhoneVCodeLayout mPhoneVCodeLayout;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_confirm_refund;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBankLayout.setBankCard(getArguments().getString(EXTRA_BANK_CARD));
    mRefundAmount.setText(getArguments().getString(EXTRA_AMOUNT));
    mRefundPoundage.setText(getArguments().getString(EXTRA_FEE));
    // arriveTime gives a string resource id, so this setText takes the int as a resource, not as a
    // number.
    mArriveTime.setText(RefundWayOptionsLayout.arriveTime(getArguments().getInt(EXTRA_WAY)));
  }

  void onNextClick() {
    // The code is read when next is clicked, so whatever is typed by then is what is sent.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .applyRefund(getArguments().getString(EXTRA_AMOUNT), getArguments().getInt(EXTRA_WAY), mPhoneVCodeLayout.getVerifyCode())
        .map(RxUtil.transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean refunded) {
            ToastUtil.showShortToast(R.string.order_refund_applied);
            getActivity().finish();
          }
        }));
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
