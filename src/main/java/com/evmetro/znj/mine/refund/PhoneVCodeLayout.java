/*
 * Shows the user's stored phone number through Tool.getPhone, next to an input for the SMS code.
 * Obtaining a code asks VerifyCodePresenter for a refund code for that phone. Once the code is
 * sent, the countdown starts on the obtain button. Detaching cancels both the countdown and the
 * request.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.VerifyCodeCountDown;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's phone and the SMS code sent to it to confirm a refund.
 */
public class PhoneVCodeLayout extends LinearLayout {
  private static final String TYPE_REFUND = "refund";

  TextView mPhone;
  EditText mVerifyCode;
  AwesomeTextView mObtainVerifyCode;

  /**
   * Read once when the layout is built; this same number is shown and used for the code request.
   */
  private final String mPhoneNumber = SharedPreferenceManager.instance().getPhone();
  private final VerifyCodePresenter mPresenter = new VerifyCodePresenter();
  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private final VerifyCodeCountDown mCountDown;

  public PhoneVCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_phone_vcode_layout, this, true);
    // Binding must follow inflating, because the views exist only after it, and the countdown is
    // made after binding because it needs mObtainVerifyCode.
    ButterKnife.bind(this);
    mPhone.setText(Tool.getPhone(mPhoneNumber));
    mCountDown = new VerifyCodeCountDown(mObtainVerifyCode);
  }

  public String getVerifyCode() {
    // Trimmed, so spaces around the code are not sent.
    return mVerifyCode.getText().toString().trim();
  }

  void onClickObtainVCode() {
    // The context is cast to BaseView, so the layout's context must implement it or the cast
    // throws ClassCastException.
    mDisposables.add(mPresenter.obtainVCode(mPhoneNumber, TYPE_REFUND, (BaseView) getContext())
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean sent) {
            mCountDown.start();
          }
        }));
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancelling here keeps the countdown and the request from touching the button after the
    // layout leaves the window.
    mCountDown.cancel();
    mDisposables.clear();
    super.onDetachedFromWindow();
  }
}
