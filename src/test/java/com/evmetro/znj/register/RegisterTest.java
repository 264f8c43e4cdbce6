/*
 * Runs the register fragment of the login screen against the test server's accounts. In one flow
 * an invitation fills in the referrer and the new user ends up signed in; in the other, a wrong
 * code leaves no account behind.
 */
package com.evmetro.znj.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;

import com.evmetro.znj.R;
import com.evmetro.znj.register.RegisterFragment;
import com.evmetro.znj.server.Account;

import org.junit.Test;

public class RegisterTest extends AppTest {
  @Test
  public void registerWithReferrerLogsInWithTheInviter() {
    server.accounts.create("13700000001", "x");
    server.accounts.invite("13755556666", "13700000001");
    LoginActivity activity = startLogin();
    // The toolbar's right text switches the login screen to the register fragment, which the cast
    // on the next line relies on.
    click(activity.findViewById(R.id.toolbar_right_text));
    RegisterFragment fragment = (RegisterFragment) loginFragment(activity);
    type(fragment.mRegisterPhone, "13755556666");
    assertEquals("13700000001", fragment.mReferrerPhone.getText().toString());
    click(fragment.mObatinVerifyCode);
    assertFalse(fragment.mObatinVerifyCode.isEnabled());
    // Reads the code the server last issued to this number for the "register" purpose.
    type(fragment.mVerifyCode, server.accounts.lastCode("13755556666", "register"));
    type(fragment.mPassword, "pw1234");
    // With phone, code and password all filled, the register button stays disabled until the
    // checkbox is ticked.
    assertFalse(fragment.mRegisterButton.isEnabled());
    click(fragment.mCheckbox);
    click(fragment.mRegisterButton);
    // A successful registration finishes the login screen. The stored account keeps the inviter's
    // phone, and LoginManager now holds the new account's uid.
    assertTrue(activity.isFinishing());
    Account account = server.accounts.byPhone("13755556666").get(0);
    assertEquals("13700000001", account.inviterPhone);
    assertEquals(account.uid, LoginManager.getUid());
  }

  @Test
  public void registerWithoutReferrerAndAWrongCodeIsRefused() {
    LoginActivity activity = startLogin();
    click(activity.findViewById(R.id.toolbar_right_text));
    RegisterFragment fragment = (RegisterFragment) loginFragment(activity);
    type(fragment.mRegisterPhone, "13755557777");
    click(fragment.mObatinVerifyCode);
    // Chooses a code sure to differ from the one sent: if the server issued 000000 it types
    // 111111, otherwise it types 000000.
    type(fragment.mVerifyCode, "000000".equals(server.accounts.lastCode("13755557777", "register")) ? "111111" : "000000");
    type(fragment.mPassword, "pw1234");
    click(fragment.mCheckbox);
    click(fragment.mRegisterButton);
    assertFalse(activity.isFinishing());
    assertTrue(server.accounts.byPhone("13755557777").isEmpty());
  }
}
