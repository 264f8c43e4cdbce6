/*
 * Password reset in three steps: request a code for the entered phone, check it, then send the
 * phone, code and a new password entered in a dialog. Each step goes to RetrievePwdPresenter, and
 * its View callbacks move the screen on; resetPasswordSuccess closes the activity. Phone and code
 * are read fresh from the fields at every step.
 */
package com.evmetro.znj.login.retrieve;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.VerifyCodeCountDown;

/**
 * A code sent to the phone lets its owner set a new password.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter>
    implements RetrievePwdContract.View {
  ToolbarActionbar mToolbar;
  EditText mPhoneEditText;
  EditText mVerifyCodeEditText;
  AwesomeTextView mObtainVerifyCode;
  Button mNextButton;

  private RetrievePwdPresenter mPresenter;
  private VerifyCodeCountDown mCountDown;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_retrieve_password);
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.retrieve_title);
    mObtainVerifyCode.setText(R.string.register_obtain_verification_code);
    mPresenter = new RetrievePwdPresenter(this);
    mCountDown = new VerifyCodeCountDown(mObtainVerifyCode);
  }

  private String getPhone() {
    return mPhoneEditText.getText().toString().trim();
  }

  void obtainVerifyCode() {
    // The button is disabled at once so repeated taps do not send several requests; in this class
    // only the error callback re-enables it.
    mObtainVerifyCode.setEnabled(false);
    mPresenter.obtainVerifyCode(getPhone());
  }

  @Override
  public void obtainVerifyCodeSuccessCallback() {
    // The countdown starts only after the presenter reports success.
    mCountDown.start();
  }

  @Override
  public void obtainVerifyCodeErrorCallback() {
    mObtainVerifyCode.setEnabled(true);
  }

  void onNextStep() {
    mPresenter.checkVerifyCode(getPhone(), mVerifyCodeEditText.getText().toString().trim());
  }

  /** The code is right: the new password is asked for and sent with it. */
  @Override
  public void checkVerifyCodeCallback() {
    EditText password = new EditText(this);
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    // Phone and code are read again when OK is tapped, so any edits made after the check are what
    // gets sent with the new password.
    new AlertDialog.Builder(this)
        .setTitle(R.string.retrieve_new_password)
        .setView(password)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.resetPassword(getPhone(),
            mVerifyCodeEditText.getText().toString().trim(), password.getText().toString().trim()))
        .show();
  }

  @Override
  public void resetPasswordSuccess() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // The timer and the presenter are both shut down here, matching their creation in onCreate.
    mCountDown.cancel();
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
