/*
 * Walks the login screen through its flows against the test server's accounts: password login,
 * SMS-code login that creates a new account, the extra code step when one phone belongs to several
 * accounts, and a rejected password. A finished login activity together with LoginManager's uid is
 * the sign of success.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.server.Account;

import org.junit.Test;

public class LoginFlowsTest extends AppTest {
  @Test
  public void passwordLoginLogsIn() {
    Account account = server.accounts.create("13811112222", "secret");
    LoginActivity activity = startLogin();
    // The screen opens on the SMS fragment, so one toggle click is needed before the fragment can
    // be cast to the password one.
    click(activity.findViewById(R.id.tv_toggle_login_mode));
    PhonePwdLoginFragment fragment = (PhonePwdLoginFragment) loginFragment(activity);
    type(fragment.mPhoneEditText, "13811112222");
    type(fragment.mPasswordOrSmsEditText, "secret");
    click(fragment.mLoginButton);
    assertTrue(activity.isFinishing());
    assertEquals(account.uid, LoginManager.getUid());
  }

  @Test
  public void smsLoginShowsNewUserTipAndCreatesTheAccount() {
    LoginActivity activity = startLogin();
    PhoneSmsLoginFragment fragment = (PhoneSmsLoginFragment) loginFragment(activity);
    type(fragment.mPhoneEditText, "13822223333");
    click(fragment.mObtainVerifyCode);
    // An unknown phone gets the new-user tip once a code is requested, and the code button stays
    // disabled after the request.
    assertEquals(View.VISIBLE, fragment.mLoginTips.getVisibility());
    assertFalse(fragment.mObtainVerifyCode.isEnabled());
    // The code is the server's record of the last code sent to this phone for the login purpose.
    type(fragment.mPasswordOrSmsEditText, server.accounts.lastCode("13822223333", "login"));
    click(fragment.mLoginButton);
    assertTrue(activity.isFinishing());
    assertEquals(server.accounts.byPhone("13822223333").get(0).uid, LoginManager.getUid());
  }

  @Test
  public void phoneOfSeveralAccountsLogsInAfterItsCode() {
    server.accounts.create("13933334444", "first");
    Account second = server.accounts.create("13933334444", "second");
    LoginActivity activity = startLogin();
    click(activity.findViewById(R.id.tv_toggle_login_mode));
    PhonePwdLoginFragment pwd = (PhonePwdLoginFragment) loginFragment(activity);
    type(pwd.mPhoneEditText, "13933334444");
    type(pwd.mPasswordOrSmsEditText, "second");
    click(pwd.mLoginButton);
    // A phone shared by two accounts does not finish on password alone; the screen swaps to the
    // illegal-phone fragment, whose SMS code completes the login as the account whose password was
    // typed.
    assertFalse(activity.isFinishing());
    IllegalPhoneLoginFragment illegal = (IllegalPhoneLoginFragment) loginFragment(activity);
    click(illegal.mObtainVerifyCode);
    assertFalse(illegal.mObtainVerifyCode.isEnabled());
    type(illegal.mVerifyCodeEditText, server.accounts.lastCode("13933334444", "login"));
    click(illegal.mCompleteButton);
    assertTrue(activity.isFinishing());
    assertEquals(second.uid, LoginManager.getUid());
  }

  @Test
  public void wrongPasswordStaysOnTheScreen() {
    server.accounts.create("13811113333", "secret");
    LoginActivity activity = startLogin();
    click(activity.findViewById(R.id.tv_toggle_login_mode));
    PhonePwdLoginFragment fragment = (PhonePwdLoginFragment) loginFragment(activity);
    type(fragment.mPhoneEditText, "13811113333");
    type(fragment.mPasswordOrSmsEditText, "wrong");
    click(fragment.mLoginButton);
    assertFalse(activity.isFinishing());
    assertFalse(LoginManager.checkLoginState());
  }
}
