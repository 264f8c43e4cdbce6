/*
 * Tests the code screen on its own, started with a phone, a check type and a target class name as
 * extras. The tests read the activity's fields directly and type the code the stub server last
 * recorded for that phone and type, so the screen is checked with codes of the right and of the
 * wrong type.
 */
package com.evmetro.znj.mine.settings.vcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.AppTest;

import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SecurityVerificationTest extends AppTest {
  private SecurityVerificationActivity startVerification(String type) {
    // The target class name is where a non-unregister check forwards to; the unregister type
    // ignores it and returns a result instead.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityVerificationActivity.class)
        .putExtra("intent_key_phone", "13711112222")
        .putExtra("intent_key_type", type)
        .putExtra("intent_key_string", RetrievePasswordActivity.class.getName());
    return Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
  }

  @Test
  public void unregisterVerificationReturnsTheCode() {
    SecurityVerificationActivity activity = startVerification("usersCancel");
    click(activity.mGetCodeButton);
    // Requesting a code disables the get-code button straight away.
    assertFalse(activity.mGetCodeButton.isEnabled());
    type(activity.mCodeEditText, "123");
    // A three-digit entry keeps the confirm button disabled.
    assertFalse(activity.mSecurityButton.isEnabled());
    String code = server.accounts.lastCode("13711112222", "usersCancel");
    type(activity.mCodeEditText, code);
    assertTrue(activity.mSecurityButton.isEnabled());
    click(activity.mSecurityButton);
    // For the unregister type the screen returns the code to its caller as an OK result rather
    // than opening another screen.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("intent_key_string"));
  }

  @Test
  public void otherVerificationForwardsToTheTargetOnlyWithACodeOfItsType() {
    // A resetPattern code is requested on a separate screen so a valid code of another type exists
    // for the same phone.
    click(startVerification("resetPattern").mGetCodeButton);
    SecurityVerificationActivity activity = startVerification("fingerprint");
    click(activity.mGetCodeButton);
    type(activity.mCodeEditText, server.accounts.lastCode("13711112222", "resetPattern"));
    click(activity.mSecurityButton);
    // The code of the wrong type starts nothing, so no intent is queued.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    String code = server.accounts.lastCode("13711112222", "fingerprint");
    type(activity.mCodeEditText, code);
    click(activity.mSecurityButton);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(RetrievePasswordActivity.class.getName(), next.getComponent().getClassName());
    // The forwarded intent carries the accepted code under the same key the target class name came
    // in.
    assertEquals(code, next.getStringExtra("intent_key_string"));
  }
}
