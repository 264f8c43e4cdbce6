/*
 * Hosts the login screens in login_container and shares one LoginPresenter with them. onCreate
 * picks the first screen. show swaps fragments, adding to the back stack only for registration and
 * the several-accounts check, so Back returns to the login screen. Password logins remember the
 * phone and password, so a several-accounts failure can open IllegalPhoneLoginFragment with them.
 * Success runs the login callback and closes the activity.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.register.RegisterFragment;

/**
 * The login host. It starts with the pattern lock when one is stored, else with fingerprint login
 * when that is on, else with SMS login; EXTRA_SMS_PWD asks for SMS/password login only.
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
  public static final String EXTRA_SMS_PWD = "intent_key_sms_pwd";

  private LoginPresenter mPresenter;
  private String mPhone;
  private String mPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created after super.onCreate and before any fragment is shown, since showPhoneSms needs it
    // at once.
    mPresenter = new LoginPresenter(this);
    SharedPreferenceManager preferences = SharedPreferenceManager.instance();
    if (getIntent().getBooleanExtra(EXTRA_SMS_PWD, false)) {
      showPhoneSms();
    } else if (preferences.getPatternSha1() != null) {
      show(new UnLockPatternLoginFragment(), false);
    } else if (preferences.isFingerprintLogin()) {
      show(new FingerprintLoginFragment(), false);
    } else {
      showPhoneSms();
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_login);
  }

  public LoginPresenter getPresenter() {
    return mPresenter;
  }

  void show(Fragment fragment, boolean addToBackStack) {
    android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
        .replace(R.id.login_container, fragment);
    if (addToBackStack) {
      transaction.addToBackStack(null);
    }
    transaction.commit();
  }

  public void showPhoneSms() {
    PhoneSmsLoginFragment fragment = new PhoneSmsLoginFragment();
    // The presenter is given this fragment as its SMS view before it is shown.
    mPresenter.setPhoneSmsView(fragment);
    show(fragment, false);
  }

  public void showPhonePwd() {
    show(new PhonePwdLoginFragment(), false);
  }

  public void showRegister() {
    show(new RegisterFragment(), true);
  }

  /** Password login; the phone and password are kept for the several-accounts check. */
  void loginByPassword(String phone, String password) {
    // Kept only for onFailureForLoginMultipleAccounts, which passes them on to the confirm screen.
    mPhone = phone;
    mPassword = password;
    mPresenter.submitLoginRequest(phone, password);
  }

  @Override
  public void showLoginSuccess() {
    LoginManager.onLoginSuccessCallback();
    finish();
  }

  @Override
  public void onFailureForLoginMultipleAccounts() {
    IllegalPhoneLoginFragment fragment = IllegalPhoneLoginFragment.newInstance(mPhone, mPassword);
    mPresenter.setIllegalPhoneView(fragment);
    show(fragment, true);
  }

  @Override
  protected void onDestroy() {
    // Ends the presenter's pending work when the activity goes away.
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
