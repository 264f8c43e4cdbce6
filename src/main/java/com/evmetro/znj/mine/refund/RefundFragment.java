/*
 * Loads the refund info each time the fragment resumes and shows the card, the most that may be
 * refunded and the free refunds left. It picks the free way when any free refunds remain and the
 * normal way otherwise. The way can be changed in a RefundWayOptionsLayout dialog. setWay keeps
 * the way, the fee shown and the arrival text together. Next passes the typed amount, the way, the
 * fee and the card as arguments to ConfirmRefundFragment.
 */
package com.evmetro.znj.mine.refund;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Refunding what the user paid to the bank card (loads the most that may be refunded and the free
 * refunds left): the amount, the way and its fee, then the confirmation.
 */
public class RefundFragment extends BaseFragment {
  BankCardLayout mBankCardContainer;
  MoneyTextView mMaxRefundAmount;
  AmountEditText mEditText;
  RefundFreeTimesLayout mFreeRefundCount;
  TextImageView mRefundWay;
  MoneyTextView mRefundPoundageFee;
  ImageView mCheckbox;
  TextView mRefundTips;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * Starts empty so fee() and onNextClick work before the first load; until then its fields hold
   * defaults (0 fee, null card).
   */
  private RefundInfo mInfo = new RefundInfo();
  private int mWay;
  private AlertDialog mWayDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_refund;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, so the data is fresh when the user comes back to this screen. Each
    // result resets the way from the free refunds left, dropping a way picked by hand.
    mDisposables.add(RetrofitManager.getInstance().getApiService().queryRefundInfo()
        .map(RxUtil.<RefundInfo>transformerJson())
        .compose(RxUtil.<RefundInfo>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<RefundInfo>() {
          @Override
          public void onNext(RefundInfo info) {
            mInfo = info;
            mBankCardContainer.setBankCard(info.getBankCard());
            mMaxRefundAmount.setText(OrderDetail.yuan(info.getMaxAmount()));
            mFreeRefundCount.setFreeTimes(info.getFreeTimes());
            // For example, 2 free refunds left selects the free way with a fee of 0, and 0 left
            // selects the normal way with normalFee.
            setWay(info.getFreeTimes() > 0 ? RefundWayOptionsLayout.WAY_FREE : RefundWayOptionsLayout.WAY_NORMAL);
          }
        }));
  }

  private void setWay(int way) {
    mWay = way;
    mRefundWay.setText(way == RefundWayOptionsLayout.WAY_FREE ? R.string.order_refund_way_free : R.string.order_refund_way_normal);
    mRefundPoundageFee.setText(OrderDetail.yuan(fee()));
    mRefundTips.setText(RefundWayOptionsLayout.arriveTime(way));
  }

  private long fee() {
    // The free way costs nothing; the normal way costs normalFee, which callers pass to
    // OrderDetail.yuan for display.
    return mWay == RefundWayOptionsLayout.WAY_FREE ? 0 : mInfo.getNormalFee();
  }

  void onClickRefundWay() {
    RefundWayOptionsLayout options = new RefundWayOptionsLayout(getContext(), null);
    // The dialog is kept in a field so the pick listener can dismiss it.
    mWayDialog = new AlertDialog.Builder(getContext()).setTitle(R.string.order_refund_way).setView(options).show();
    // The options first show the current way checked; a pick goes through setWay here, then the
    // dialog closes.
    options.setWay(mWay, way -> {
      setWay(way);
      mWayDialog.dismiss();
    });
  }

  void onNextClick() {
    Bundle args = new Bundle();
    // AmountEditText gives "0" when nothing is typed.
    args.putString(ConfirmRefundFragment.EXTRA_AMOUNT, mEditText.getAmount());
    args.putInt(ConfirmRefundFragment.EXTRA_WAY, mWay);
    // The fee is passed already formatted, so the confirm screen shows it as is.
    args.putString(ConfirmRefundFragment.EXTRA_FEE, OrderDetail.yuan(fee()));
    args.putString(ConfirmRefundFragment.EXTRA_BANK_CARD, mInfo.getBankCard());
    NavigationUtil.toFragment(getContext(), ConfirmRefundFragment.class, args);
  }

  void onRefundProtocolClick() {
    NavigationUtil.toPage(getContext(), Constants.Url.ORDER_PAGE_REFUND_PROTOCOL);
  }

  void onClickPanel() {
    Util.hideKeyboard(mEditText);
  }

  void onTelClick() {
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.order_refund_service_tel))));
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
