/*
 * Holds the login form shared by its subclasses: the toolbar title and register link, a login
 * button driven by a watcher over the two fields, and a click that hands the trimmed phone and
 * second field to the subclass's submitLoginRequest. Subclasses also supply the layout.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Util;

import java.util.List;

/**
 * A phone plus a password or SMS code, and the login button, which is on once both hold text.
 */
public abstract class BaseLoginFragment extends BaseFragment {
  ToolbarActionbar mToolbar;
  ClearEditText mPhoneEditText;
  ClearEditText mPasswordOrSmsEditText;
  Button mLoginButton;
  TextView mLoginMode;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mToolbar.setTitle(R.string.login_title);
    mToolbar.setRightText(R.string.login_register, v -> getLoginActivity().showRegister());
    // Starts disabled; the watcher turns it on only when it reports input.
    mLoginButton.setEnabled(false);
    new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
      @Override
      public void onTextChanged(List<EditText> editTextList, boolean hasInput) {
        mLoginButton.setEnabled(hasInput);
      }

      @Override
      public void onEditTextInput(List<EditText> editText) {
      }
    }, mPhoneEditText, mPasswordOrSmsEditText);
  }

  /**
   * The host must be LoginActivity; any other activity makes this cast throw.
   */
  LoginActivity getLoginActivity() {
    return (LoginActivity) getActivity();
  }

  String getPhone() {
    return mPhoneEditText.getText().toString().trim();
  }

  void onLoginClick() {
    // Both values are trimmed, so surrounding spaces never reach the request.
    submitLoginRequest(getPhone(), mPasswordOrSmsEditText.getText().toString().trim());
  }

  /** Sends the phone with the password or the code. */
  protected abstract void submitLoginRequest(String phone, String passwordOrCode);

  void onHideKeyBoardClick() {
    // Hides the keyboard, using the phone field as the anchor view.
    Util.hideKeyboard(mPhoneEditText);
  }
}
