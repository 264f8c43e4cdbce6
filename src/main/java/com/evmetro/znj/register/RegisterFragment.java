/*
 * Registration form that forwards the user's input to a presenter. onViewCreated builds a
 * RegisterPresenter with this view, but mPresenter is set only through setPresenter. Every later
 * call therefore depends on that presenter calling setPresenter back. An 11-character phone
 * triggers an inviter query, and a found inviter fills the referrer field. The agreement box alone
 * enables the register button. On success the host activity is told of a login; onDestroyView
 * cancels the countdown and unsubscribes the presenter.
 */
package com.evmetro.znj.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.VerifyCodeCountDown;
import com.evmetro.znj.login.LoginContract;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

/**
 * Registers a phone with a code and a password, with the phone of whoever referred it; a
 * registered user is logged in at once, as the host's login success.
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.View {
  /**
   * Counted on the raw text as typed, before any trimming.
   */
  private static final int PHONE_LENGTH = 11;

  EditText mRegisterPhone;
  EditText mVerifyCode;
  ClearEditText mPassword;
  ImageView mShowOrHidePwd;
  AwesomeTextView mObatinVerifyCode;
  ClearEditText mReferrerPhone;
  ImageView mCheckbox;
  Button mRegisterButton;
  ScrollView mScrollView;

  private RegisterContract.Presenter mPresenter;
  private VerifyCodeCountDown mCountDown;
  private boolean mPasswordShown;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_register;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    new RegisterPresenter(this);
    mCountDown = new VerifyCodeCountDown(mObatinVerifyCode);
    mObatinVerifyCode.setText(R.string.register_obtain_verification_code);
    mCheckbox.setImageResource(R.drawable.ic_checkbox);
    // Disabled until the agreement box is ticked; onCheckBoxClick is the only place that enables
    // it again.
    mRegisterButton.setEnabled(false);
    showPassword(false);
    mRegisterPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires each time the text becomes exactly 11 characters, so deleting and retyping a digit
        // queries again; 10 or 12 characters send nothing.
        if (s.length() == PHONE_LENGTH) {
          mPresenter.queryInviter(s.toString());
        }
      }
    });
  }

  @Override
  public void setPresenter(RegisterContract.Presenter presenter) {
    mPresenter = presenter;
  }

  void onObtainVerifyCode() {
    mPresenter.obtainVerifyCode(mRegisterPhone.getText().toString().trim());
  }

  @Override
  public void execCountDown() {
    mCountDown.start();
  }

  @Override
  public void showInviter(InviteInfo inviteInfo) {
    // Without an invitation the referrer field keeps whatever the user typed.
    if (inviteInfo.isHasInvitation()) {
      mReferrerPhone.setText(inviteInfo.getInviterPhone());
    }
  }

  void onShowOrHidePwd() {
    showPassword(!mPasswordShown);
  }

  private void showPassword(boolean shown) {
    mPasswordShown = shown;
    Util.showPassword(mPassword, mShowOrHidePwd, shown);
  }

  /** The agreement box: registering is possible only while it is ticked. */
  void onCheckBoxClick() {
    mCheckbox.setSelected(!mCheckbox.isSelected());
    mRegisterButton.setEnabled(mCheckbox.isSelected());
  }

  /** A referrer's phone makes inviter type 1; none, 0. */
  void onRegisterClick() {
    String referrer = mReferrerPhone.getText().toString().trim();
    // Every field is trimmed first, so a referrer of only spaces counts as none.
    mPresenter.register(mRegisterPhone.getText().toString().trim(), mVerifyCode.getText().toString().trim(),
        referrer.isEmpty() ? 0 : 1, referrer, mPassword.getText().toString().trim());
  }

  /**
   * The cast requires the host activity to implement LoginContract.View.
   */
  @Override
  public void registerSuccess() {
    ((LoginContract.View) getActivity()).showLoginSuccess();
  }

  void onClickRegisterProtocol() {
    NavigationUtil.toPage(getActivity(), Constants.Agreement.USER_AGREEMENT);
  }

  void onRootLayoutClick() {
    Util.hideKeyboard(mRegisterPhone);
  }

  @Override
  public void onDestroyView() {
    // Stops the countdown so it no longer updates the destroyed view.
    mCountDown.cancel();
    ((RegisterPresenter) mPresenter).unSubscribe();
    super.onDestroyView();
  }
}
