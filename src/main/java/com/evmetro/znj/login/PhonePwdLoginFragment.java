/*
 * Password login page. It reuses the phone and input fields inherited from BaseLoginFragment,
 * turns the input into a password field with a show/hide toggle, and hands both login and the
 * switch to SMS login to the hosting login activity.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.util.Util;

public class PhonePwdLoginFragment extends BaseLoginFragment {
  ImageView mShowOrHidePwdButton;
  TextView mForgetPwd;

  /**
   * Whether the password is visible. It is reset to hidden each time the view is created and
   * flipped by the toggle.
   */
  private boolean mPasswordShown;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_phone_pwd_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPasswordOrSmsEditText.setHint(R.string.login_password_hint);
    mLoginMode.setText(R.string.login_by_sms);
    showPassword(false);
  }

  @Override
  protected void submitLoginRequest(String phone, String password) {
    getLoginActivity().loginByPassword(phone, password);
  }

  void onShowOrHidePwdClick() {
    showPassword(!mPasswordShown);
  }

  private void showPassword(boolean shown) {
    mPasswordShown = shown;
    // The flag and the state passed to Util.showPassword stay equal, so the next toggle inverts
    // what is actually shown.
    Util.showPassword(mPasswordOrSmsEditText, mShowOrHidePwdButton, shown);
  }

  void onForgetPassword() {
    startActivity(new Intent(getActivity(), RetrievePasswordActivity.class));
  }

  void onToggleLoginModeClick() {
    getLoginActivity().showPhoneSms();
  }
}
