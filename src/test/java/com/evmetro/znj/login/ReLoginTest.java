/*
 * Covers the ways a returning user logs in again: carrier one-tap login through CMCCSdk, its
 * fallback to SMS login, a stored unlock pattern with its count of remaining tries, and
 * fingerprint login. CMCCSdk's phone number is static and is set by each carrier test before the
 * call. The pattern and fingerprint tests first create and log in an account, then log out and
 * reach the login screen from the main user tab, so the screen picks the fragment that matches the
 * stored pattern or fingerprint setting.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Tool;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

public class ReLoginTest extends AppTest {
  private void loggedIn(String phone, String password) {
    server.accounts.create(phone, password);
    // Creates the account and runs the login call so the user's details are stored before the test
    // logs out again.
    LoginManager.getUserInfo(phone, password).subscribe();
  }

  /** Logs out, then opens login from the user tab (carrier "other way") as the user does. */
  private static LoginActivity loginFromUserTab() {
    LoginManager.clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main.findViewById(R.id.main_tab_user_info));
    click(main.findViewById(R.id.user_info_has_not_login));
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    idle();
    return activity;
  }

  @Test
  public void carrierOneTapLoginLogsTheNumberIn() {
    CMCCSdk.setPhoneNumber("13766667777");
    UserInfoHolder holder = new UserInfoHolder();
    // UserInfoHolder keeps the UserInfo the call emits, so the phone can be checked once subscribe
    // returns.
    LoginManager.getUserInfoByToken(new CMCCSdk()).subscribe(holder::set);
    assertEquals("13766667777", holder.info.getPhone());
    assertEquals(server.accounts.byPhone("13766667777").get(0).uid, LoginManager.getUid());
  }

  @Test
  public void carrierWithoutANumberFallsBackToSmsLogin() {
    CMCCSdk.setPhoneNumber(null);
    CMCCSdk sdk = new CMCCSdk();
    LoginManager.getUserInfoByToken(sdk).subscribe();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Without a number the SDK path opens LoginActivity from the application with the SMS-password
    // flag set, and the SDK is released.
    assertTrue(next.getBooleanExtra(LoginActivity.EXTRA_SMS_PWD, false));
    assertTrue(sdk.isReleased());
  }

  @Test
  public void patternReLoginCountsWrongTries() {
    loggedIn("13788889999", "pw");
    SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("0124"));
    LoginActivity activity = loginFromUserTab();
    UnLockPatternLoginFragment fragment = (UnLockPatternLoginFragment) loginFragment(activity);
    fragment.onPatternComplete("0125");
    // One wrong pattern takes one try off the stored count, which starts from MAX_UNLOCK_COUNT,
    // and leaves the screen open.
    assertEquals(SharedPreferenceManager.MAX_UNLOCK_COUNT - 1, SharedPreferenceManager.instance().getRemainUnlockCount());
    assertFalse(activity.isFinishing());
    fragment.onPatternComplete("0124");
    assertTrue(activity.isFinishing() && LoginManager.checkLoginState());
  }

  @Test
  public void patternIsDroppedAfterTheLastWrongTry() {
    SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("0124"));
    // Only one try is left, so the next wrong pattern uses it up.
    SharedPreferenceManager.instance().setRemainUnlockCount(1);
    LoginActivity activity = startLogin();
    ((UnLockPatternLoginFragment) loginFragment(activity)).onPatternComplete("0125");
    idle();
    // Running out of tries removes the stored pattern hash and switches the screen to the SMS
    // login fragment.
    assertEquals(null, SharedPreferenceManager.instance().getPatternSha1());
    assertTrue(loginFragment(activity) instanceof PhoneSmsLoginFragment);
  }

  @Test
  public void fingerprintReLogin() {
    loggedIn("13788880000", "pw");
    SharedPreferenceManager.instance().setFingerprintLogin(true);
    LoginActivity activity = loginFromUserTab();
    FingerprintLoginFragment fragment = (FingerprintLoginFragment) loginFragment(activity);
    click(fragment.mFingerprintTextView);
    FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
    ((ShadowFingerprintManager) Shadow.extract(manager)).authenticationSucceeds();
    idle();
    assertTrue(activity.isFinishing() && LoginManager.checkLoginState());
  }

  /**
   * Collects the UserInfo emitted by a login call through a method reference.
   */
  private static class UserInfoHolder {
    com.evmetro.znj.login.entity.UserInfo info;

    void set(com.evmetro.znj.login.entity.UserInfo info) {
      this.info = info;
    }
  }
}
