/*
 * Robolectric tests of the security settings: fingerprint login, real-name authentication with its
 * result screen, and adding a visitor through the in-app ID keyboard. authenticate fills the name
 * and ID form and submits it, returning the activity so that its error text or finish state can be
 * read. Results are checked through SharedPreferenceManager, the screens' views and the server's
 * visitor store.
 */
package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.server.Account;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.List;
import java.util.Map;

public class SecurityScreensTest extends SettingsTestBase {
  /**
   * A well-formed ID number that passes authentication when paired with the right name.
   */
  private static final String ID = "320102199003070017";

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private RealNameAuthenticationActivity authenticate(String name, String id) {
    RealNameAuthenticationActivity activity = open(RealNameAuthenticationActivity.class, null);
    type((TextView) activity.findViewById(R.id.real_name_authentication_name), name);
    type((TextView) activity.findViewById(R.id.real_name_authentication_id_number), id);
    click(activity.findViewById(R.id.auth_do_it));
    return activity;
  }

  @Test
  public void fingerprintLoginTurnsOnAfterTheFingerprintAndOffAtOnce() {
    // Without a login, clicking the toggle opens the fingerprint prompt; clicking the prompt's
    // text alone turns nothing on.
    FingerPrintPasswordActivity activity = open(FingerPrintPasswordActivity.class, null);
    View toggle = activity.findViewById(R.id.fingerprint_toggle_button);
    click(toggle);
    click(activity.findViewById(R.id.unlock_login_fingerprint));
    assertFalse(SharedPreferenceManager.instance().isFingerprintLogin());
    ((ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class))).authenticationSucceeds();
    idle();
    assertTrue(SharedPreferenceManager.instance().isFingerprintLogin());
    assertTrue(toggle.isSelected());
    assertNull(activity.findViewById(R.id.unlock_login_fingerprint));
    click(toggle);
    assertFalse(SharedPreferenceManager.instance().isFingerprintLogin());
  }

  @Test
  public void fingerprintCheckCancelsOrSwitchesToTheSmsCheck() {
    login();
    FingerPrintPasswordActivity activity = open(FingerPrintPasswordActivity.class, null);
    click(activity.findViewById(R.id.fingerprint_toggle_button));
    // Cancelling removes the prompt.
    click(activity.findViewById(R.id.finger_print_cancel));
    assertNull(activity.findViewById(R.id.unlock_login_fingerprint));
    click(activity.findViewById(R.id.fingerprint_toggle_button));
    // Switching to the SMS check finishes this screen; the base class's verify handles the started
    // check for "fingerprint", which then starts this screen again.
    click(activity.findViewById(R.id.unlock_switch_login_way));
    assertTrue(activity.isFinishing());
    Intent back = next(verify(next(activity), "fingerprint"));
    assertEquals(FingerPrintPasswordActivity.class.getName(), back.getComponent().getClassName());
    assertFalse(SharedPreferenceManager.instance().isFingerprintLogin());
    FingerPrintPasswordActivity again = open(FingerPrintPasswordActivity.class, back);
    // The preference stays off until the screen is reopened with the returned intent; only then is
    // it on and the toggle selected.
    assertTrue(SharedPreferenceManager.instance().isFingerprintLogin());
    assertTrue(again.findViewById(R.id.fingerprint_toggle_button).isSelected());
  }

  @Test
  public void authenticationPassOpensTheResultWithTheMaskedId() {
    login();
    RealNameAuthenticationActivity activity = authenticate("Zhang San", ID);
    assertTrue(activity.isFinishing());
    Intent result = next(activity);
    assertEquals(KindsOfAuthResultActivity.class.getName(), result.getComponent().getClassName());
    KindsOfAuthResultActivity shown = open(KindsOfAuthResultActivity.class, result);
    assertEquals("Zhang San", text(shown, R.id.auth_success_name));
    // The result shows the name and the ID with only its first and last characters visible.
    assertEquals("3****************7", text(shown, R.id.auth_success_identity));
    assertEquals(View.VISIBLE, shown.findViewById(R.id.auth_first_success_tv).getVisibility());
    click(shown.findViewById(R.id.auth_back));
    assertTrue(shown.isFinishing());
    // Authenticating a second time shows the ordinary success text instead of the first-time one.
    KindsOfAuthResultActivity second = open(KindsOfAuthResultActivity.class, next(authenticate("Zhang San", ID)));
    assertEquals(View.GONE, second.findViewById(R.id.auth_first_success_tv).getVisibility());
    assertEquals(View.VISIBLE, second.findViewById(R.id.auth_success_tv).getVisibility());
  }

  @Test
  public void wrongIdNumberShowsItsTextAndRetryGoesBackToTheForm() {
    login();
    // An ID number that differs from the valid one only in its last character shows the 11002
    // text, swaps the form for the retry box, and retry brings the form back.
    RealNameAuthenticationActivity activity = authenticate("Zhang San", "320102199003070018");
    assertEquals(activity.getString(R.string.settings_auth_failed_11002), text(activity, R.id.auth_error_text));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.auth_retry_box).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.auth_normal).getVisibility());
    click(activity.findViewById(R.id.auth_retry));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.auth_normal).getVisibility());
    click(activity.findViewById(R.id.auth_give_up));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void mismatchedNameThenTooManyTriesAreRefused() {
    login();
    RealNameAuthenticationActivity first = authenticate("Li Si", ID);
    // A wrong name shows the 11001 text.
    assertEquals(first.getString(R.string.settings_auth_failed_11001), text(first, R.id.auth_error_text));
    authenticate("Li Si", ID);
    authenticate("Li Si", ID);
    // After three failed tries, the fourth is refused with the 11003 text even with the name that
    // passes elsewhere.
    RealNameAuthenticationActivity fourth = authenticate("Zhang San", ID);
    assertEquals(fourth.getString(R.string.settings_auth_failed_11003), text(fourth, R.id.auth_error_text));
  }

  @Test
  public void idNumberEndingInXPassesTheChecksum() {
    login();
    RealNameAuthenticationActivity activity = authenticate("Nobody", "11010519491231002X");
    // The name does not match, so the 11001 text appears rather than the 11002 ID-number text; an
    // ID ending in X is accepted as an ID.
    assertEquals(activity.getString(R.string.settings_auth_failed_11001), text(activity, R.id.auth_error_text));
  }

  @Test
  public void failedResultRetriesOrClosesForNow() {
    // A result opened with intent_key_failed shows that text and hides the success view.
    Intent failed = new Intent().putExtra("intent_key_failed", "not logged in");
    KindsOfAuthResultActivity shown = open(KindsOfAuthResultActivity.class, failed);
    assertEquals("not logged in", text(shown, R.id.auth_failed_tips));
    assertEquals(View.GONE, shown.findViewById(R.id.real_name_authentication_result_success).getVisibility());
    click(shown.findViewById(R.id.auth_retry));
    assertEquals(RealNameAuthenticationActivity.class.getName(), next(shown).getComponent().getClassName());
    // A new instance is needed for the second path, since the first has already started the form.
    KindsOfAuthResultActivity later = open(KindsOfAuthResultActivity.class, failed);
    click(later.findViewById(R.id.auth_next_time));
    assertTrue(later.isFinishing());
  }

  @Test
  public void visitorTypedOnTheKeyboardIsSavedForTheUser() {
    Account account = login();
    VisitorAddOrEditActivity activity = open(VisitorAddOrEditActivity.class, null);
    type((TextView) activity.findViewById(R.id.name_edittext), "Wang Wu");
    // Focusing the ID field brings up the in-app keyboard; its keys are clicked by their labels,
    // and the last one removes the final 0, leaving 110X.
    activity.findViewById(R.id.card_id_edittext).requestFocus();
    View keyboard = activity.findViewById(R.id.keyboard_view);
    for (String key : new String[] {"1", "1", "0", "X", "0", "\u232b"}) {
      click(findKey(keyboard, key));
    }
    assertEquals("110X", text(activity, R.id.card_id_edittext));
    type((TextView) activity.findViewById(R.id.phone_edittext), "13877778888");
    ((SwitchView) activity.findViewById(R.id.self_switch_button)).setChecked(true);
    click(activity.findViewById(R.id.save_tv));
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // Exactly one visitor must be saved for this user, with the typed name, phone and ID.
    List<Map<String, Object>> visitors = server.settings.visitors(account.uid);
    assertEquals(1, visitors.size());
    assertEquals("Wang Wu", visitors.get(0).get("name"));
    assertEquals("13877778888", visitors.get(0).get("mobile"));
    assertEquals("110X", visitors.get(0).get("idNumber"));
    assertEquals(true, visitors.get(0).get("self"));
  }

  /**
   * Scans only the direct children of the keyboard, each taken as a TextView, and throws an
   * AssertionError naming the key if no label matches.
   */
  private static View findKey(View keyboard, String key) {
    ViewGroup grid = (ViewGroup) keyboard;
    for (int i = 0; i < grid.getChildCount(); i++) {
      if (key.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
        return grid.getChildAt(i);
      }
    }
    throw new AssertionError("no key " + key);
  }
}
