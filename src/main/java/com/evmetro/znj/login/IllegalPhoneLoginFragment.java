/*
 * Confirms a phone by SMS before a password login goes through. newInstance stores the phone and
 * password in the arguments. The obtain button asks the presenter for a login code, and the
 * countdown starts once the presenter reports success. Complete sends the phone, the password and
 * the typed code together. The presenter arrives through setPresenter and must be set before
 * either button is used.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.VerifyCodeCountDown;
import com.evmetro.znj.util.Tool;

/**
 * A phone bound to several accounts logs in with its password only after an SMS code confirms it.
 */
public class IllegalPhoneLoginFragment extends BaseFragment implements LoginContract.IllegalPhoneView {
  private static final String PHONE = "intent_key_phone";
  private static final String PASSWORD = "intent_key_password";

  ToolbarActionbar mToolbar;
  TextView mPhoneTextView;
  EditText mVerifyCodeEditText;
  AwesomeTextView mObtainVerifyCode;
  AwesomeTextView mCompleteButton;

  private LoginContract.Presenter mPresenter;
  private VerifyCodeCountDown mCountDown;

  public static IllegalPhoneLoginFragment newInstance(String phone, String password) {
    Bundle args = new Bundle();
    args.putString(PHONE, phone);
    args.putString(PASSWORD, password);
    IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_illegal_phone_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mToolbar.setTitle(R.string.login_confirm_phone);
    mPhoneTextView.setText(getString(R.string.login_confirm_phone_tips, Tool.getPhone(getArguments().getString(PHONE))));
    // The countdown drives the obtain button; onDestroyView cancels it.
    mCountDown = new VerifyCodeCountDown(mObtainVerifyCode);
  }

  @Override
  public void setPresenter(LoginContract.Presenter presenter) {
    mPresenter = presenter;
  }

  void onObtainVCodeClick() {
    // The code is requested for the "login" purpose, for the phone held in the arguments.
    mPresenter.obtainVerifyCode(getArguments().getString(PHONE), "login");
  }

  @Override
  public void sendVerifyCodeSuccess() {
    // Called back by the presenter, so the countdown starts only after the code was sent.
    mCountDown.start();
  }

  void onCompleteClick() {
    mPresenter.submitLoginRequest2(getArguments().getString(PHONE), getArguments().getString(PASSWORD),
        mVerifyCodeEditText.getText().toString().trim());
  }

  @Override
  public void onDestroyView() {
    // Stops the countdown so it no longer updates a destroyed view.
    mCountDown.cancel();
    super.onDestroyView();
  }
}
