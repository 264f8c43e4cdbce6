/*
 * Inflates the coupon layout into itself, binds its child views, and shows one CouponInfo,
 * disabling the obtain button once the coupon is obtained. obtainCoupons asks the server to obtain
 * the shown coupon. On success, or on an API error with code 3001, it marks the coupon obtained
 * and shows it again. Pending requests are dropped when the view leaves the window.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.coupons.CouponInfo;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One coupon: amount, condition, description, expiry and the obtain button.
 */
public class CouponsItemLayout extends LinearLayout {
  RelativeLayout mConatiner;
  MoneyTextView mDenomination;
  PlaceHolderTextView mUseCondition;
  AwesomeTextView mCouponsCategory;
  TextView mCouponsDesc;
  TextImageView mExpiryDate;
  ImageView mCheckBox;
  SerrationView mSerrationView;
  AwesomeTextView mObtainCouponsButton;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private CouponInfo mCoupon;

  public CouponsItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this view as root attaches the layout's children here, and this must happen
    // before ButterKnife binds them.
    inflate(context, R.layout.layout_coupons_item_layout, this);
    ButterKnife.bind(this);
  }

  public void show(CouponInfo coupon) {
    mCoupon = coupon;
    mDenomination.setText(getContext().getString(R.string.goods_price, coupon.denomination));
    mUseCondition.setText(coupon.condition);
    mCouponsDesc.setText(coupon.desc);
    mExpiryDate.setText(getContext().getString(R.string.coupon_expiry, coupon.expiry));
    mObtainCouponsButton.setText(coupon.obtained ? R.string.coupon_obtained : R.string.label_item_coupons_obtain);
    // Once the coupon is obtained the button is disabled, so the user cannot send a repeat
    // request.
    mObtainCouponsButton.setEnabled(!coupon.obtained);
  }

  void obtainCoupons() {
    // The coupon is captured now, so a later show() of another coupon does not redirect this
    // result.
    final CouponInfo coupon = mCoupon;
    mDisposables.add(RetrofitManager.getInstance().getApiService().obtainCoupon(coupon.id)
        .map(RxUtil.transformerBaseJson())
        .onErrorResumeNext(RxUtil.<Boolean>transformError())
        .compose(RxUtil.<Boolean>applySchedulers())
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean ok) {
            // The shared CouponInfo itself is changed, so any list holding it shows it obtained
            // when the row is bound again.
            coupon.obtained = true;
            show(coupon);
          }

          @Override
          public void onError(Throwable e) {
            if (((ApiException) e).getCode() == 3001) { // already obtained
              // This error is routed through onNext so both paths update the view the same way;
              // any other error goes to the base observer.
              onNext(true);
            } else {
              super.onError(e);
            }
          }
        }));
  }

  @Override
  protected void onDetachedFromWindow() {
    // Clearing the requests on detach stops their results from reaching a view that is no longer
    // shown.
    mDisposables.clear();
    super.onDetachedFromWindow();
  }
}
