/*
 * SMS-code login page. The user requests a code through the presenter, which answers with
 * showNewUser; the countdown then runs on the request button, and the code is submitted as the
 * login credential. setPresenter must be called before any click reaches the presenter, and the
 * countdown exists from onViewCreated to onDestroyView.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.VerifyCodeCountDown;

public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {
  TextView mObtainVerifyCode;
  TextView mLoginTips;

  private LoginContract.Presenter mPresenter;
  private VerifyCodeCountDown mCountDown;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_phone_sms_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPasswordOrSmsEditText.setHint(R.string.login_code_hint);
    mLoginMode.setText(R.string.login_by_password);
    mObtainVerifyCode.setText(R.string.register_obtain_verification_code);
    // The new-user tip stays hidden until a code has been sent.
    mLoginTips.setVisibility(View.GONE);
    mCountDown = new VerifyCodeCountDown(mObtainVerifyCode);
  }

  @Override
  public void setPresenter(LoginContract.Presenter presenter) {
    mPresenter = presenter;
  }

  void onObtainVCodeClick() {
    mPresenter.obtainVerifyCodeBySmsLogin(getPhone(), "login");
  }

  /** The code was sent: the countdown starts, and a phone with no account is told it will get one. */
  @Override
  public void showNewUser(boolean newUser) {
    mCountDown.start();
    mLoginTips.setText(R.string.login_new_user_tips);
    mLoginTips.setVisibility(newUser ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void submitLoginRequest(String phone, String code) {
    // Code login passes no invitation code.
    mPresenter.submitLoginRequest(phone, code, null);
  }

  void onToggleLoginModeClick() {
    getLoginActivity().showPhonePwd();
  }

  @Override
  public void onDestroyView() {
    // The countdown is cancelled before the view goes, so it stops updating a button that is being
    // torn down.
    mCountDown.cancel();
    super.onDestroyView();
  }
}
