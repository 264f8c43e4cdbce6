/*
 * Shows the snap-up part of a goods page, only for goods whose snapUpEnd is positive. It shows a
 * countdown, the prices, the stock and a reminder toggle. The countdown is computed once per show
 * call from the current clock, so it shows the time left at that moment. The reminder click asks
 * the server to switch the reminder and writes the returned state into the activity's goods, which
 * show reads for the button text.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;

/**
 * A goods on snap-up: its price, the time left, the stock and the reminder button. Hidden for
 * other goods.
 */
public class SnapUpLayout extends LinearLayout {
  MoneyTextView mMarketTextView;
  StrikeThruTextView mOriginalPrice;
  AwesomeTextView mDayTextView;
  AwesomeTextView mHourTextView;
  AwesomeTextView mMinuteTextView;
  AwesomeTextView mSecondTextView;
  TextView mRushPurchaseLabel;
  TextView mEndTextView;
  LinearLayout mCountDownContainer;
  AwesomeTextView mSettingButton;
  PlaceHolderTextView mStock;
  ProgressBar mProgressbar;
  PlaceHolderTextView mRatioLabel;
  LinearLayout mSnapUpLayout;

  public SnapUpLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_snap_up_layout, this);
    ButterKnife.bind(this);
  }

  public void show(GoodsInfo goods) {
    // A snapUpEnd of 0 or less hides the block, but the fields below are still filled.
    setVisibility(goods.snapUpEnd > 0 ? VISIBLE : GONE);
    // Compared with System.currentTimeMillis, so snapUpEnd is in epoch milliseconds. It is clamped
    // at 0, so an ended snap-up shows zeros instead of negative parts.
    long left = Math.max(0, goods.snapUpEnd - System.currentTimeMillis());
    // Each part is the total in that unit, modulo the next larger unit. For example, 90,061,000 ms
    // gives 1 day, 25 % 24 = 1 hour, 1,501 % 60 = 1 minute and 90,061 % 60 = 1 second.
    mDayTextView.setText(String.valueOf(TimeUnit.MILLISECONDS.toDays(left)));
    mHourTextView.setText(String.valueOf(TimeUnit.MILLISECONDS.toHours(left) % 24));
    mMinuteTextView.setText(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(left) % 60));
    mSecondTextView.setText(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(left) % 60));
    mMarketTextView.setText(getContext().getString(R.string.goods_price, goods.price));
    mOriginalPrice.setText(goods.originalPrice == null ? null : getContext().getString(R.string.goods_price, goods.originalPrice));
    mStock.setText(getContext().getString(R.string.goods_stock, goods.stock));
    // A true remind offers cancelling; false offers setting a reminder.
    mSettingButton.setText(goods.remind ? R.string.goods_cancel_remind : R.string.label_snap_up_setting);
  }

  void onClickSettingRemind() {
    final ProductDetailActivity host = (ProductDetailActivity) getContext();
    final GoodsInfo goods = host.getGoods();
    host.addSubscribe(RetrofitManager.getInstance().getApiService().snapUpRemind(goods.id)
        .map(RxUtil.<Boolean>transformerJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(host))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean remind) {
            // Stored on the activity's goods object, so a later show keeps the state the server
            // returned.
            goods.remind = remind;
            mSettingButton.setText(remind ? R.string.goods_cancel_remind : R.string.label_snap_up_setting);
          }
        }));
  }
}
