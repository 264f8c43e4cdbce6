/*
 * Asks the user to enter a code sent to a phone number and then routes them onward. parserIntent
 * reads the phone, code type, modify-password flag and target class name from the launching
 * intent. onCreate titles the toolbar, creates the countdown and presenter, and shows the phone,
 * which needs the view fields bound by the time super.onCreate returns. getCode asks the presenter
 * to send a code, and onSendVerifyCodeCallback then runs the countdown that locks the get-code
 * button. onSubmitRequest picks one of three checks, and onCheckVerifyCodeSuccess either hands the
 * code back as the result or opens the target screen.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class SecurityVerificationActivity extends
    BaseActivity<VerifyCodeContract.Presenter> implements
    VerifyCodeContract.View {
  ToolbarActionbar mToolbar;
  TextView mPhoneTextView;
  EditText mCodeEditText;
  AwesomeTextView mGetCodeButton;
  AwesomeTextView mSecurityButton;

  private String phoneStr;
  private String vCodeType;
  private String vCode;
  /**
   * Fully qualified class name that Class.forName resolves after a successful check.
   */
  private String targetClassName;

  private boolean isFromModifyPwd;
  private CountDownTimer mCountDownTimer;

  private VerifyCodePresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_security_check);
    init();
    initView();
  }

  @Override
  protected void parserIntent() {
    Intent intent = getIntent();
    phoneStr = intent.getStringExtra("intent_key_phone");
    vCodeType = intent.getStringExtra("intent_key_type");
    isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
    targetClassName = intent.getStringExtra("intent_key_string");
  }

  private void init() {
    // While counting, the get-code button stays disabled and shows the remaining count. onFinish
    // restores the label and re-enables it.
    mCountDownTimer = new CountDownTimer(60) {
      @Override
      protected void onStart() {
        mGetCodeButton.setEnabled(false);
      }

      @Override
      public void onTick(long msUntilFinished) {
        mGetCodeButton.setText(Util.getString(R.string.register_reobtain_verification_code, msUntilFinished));
      }

      @Override
      protected void onFinish() {
        mGetCodeButton.setText(R.string.register_obtain_verification_code);
        mGetCodeButton.setEnabled(true);
      }
    };
    mPresenter = new VerifyCodePresenter(this);
  }

  private void initView() {
    mPhoneTextView.setText(Tool.getPhone(phoneStr));
    // The submit button is enabled only while the field has input of at least four characters. For
    // example, "123" keeps it disabled and "1234" enables it.
    new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
      @Override
      public void onTextChanged(List<EditText> editTextList, boolean hasInput) {
        if (hasInput) {
          mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
        } else {
          mSecurityButton.setEnabled(false);
        }
      }

      @Override
      public void onEditTextInput(List<EditText> editText) {
      }
    }, mCodeEditText);
  }

  /**
   * The modify-password path uses the overload with an extra numeric argument. Otherwise only
   * phone and type are sent.
   */
  void getCode() {
    if (isFromModifyPwd) {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType, 860);
    } else {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType);
    }
  }

  public void onSubmitRequest() {
    vCode = mCodeEditText.getText().toString().trim();
    // The modify-password flag wins over the type: such screens always check with "findPwd",
    // whatever vCodeType holds.
    if (isFromModifyPwd) {
      mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
    } else {
      if (vCodeType.equals("usersCancel")) {
        mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, "usersCancel");
      } else {
        mPresenter.checkVerifyCode(phoneStr, vCode, vCodeType);
      }
    }
  }

  @Override
  public void onCheckVerifyCodeSuccess() {
    vCode = mCodeEditText.getText().toString().trim();
    // For account cancellation the code is returned under intent_key_string. This reaches the
    // caller only if it started this screen for a result.
    if ("usersCancel".equalsIgnoreCase(vCodeType)) {
      Intent intent = new Intent();
      intent.putExtra("intent_key_string", vCode);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      // Reusing the launching intent carries its extras, including phone, type and flag, on to the
      // target screen along with the code. If the class cannot be found, the trace is printed and
      // this screen stays open.
      try {
        Class clazz = Class.forName(targetClassName);
        getIntent().setClass(this, clazz);
        getIntent().putExtra("intent_key_string", vCode);
        startActivity(getIntent());
        finish();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSendVerifyCodeCallback() {
    // The countdown starts only once the presenter reports the send, so a failed request leaves
    // the button usable.
    mCountDownTimer.start();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_security_verification);
  }

  @Override
  protected void onDestroy() {
    // Cancelling the timer stops ticks from touching views after destruction. unSubscribe drops
    // the presenter's pending work before the base class tears down.
    mCountDownTimer.cancel();
    mPresenter.unSubscribe();
    super.onDestroy();
  }

}
