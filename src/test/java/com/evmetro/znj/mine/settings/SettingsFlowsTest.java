/*
 * Drives the settings screens end to end under Robolectric: each test opens a real activity,
 * clicks its views and checks the intent it started next, the stored pattern hash, the login state
 * or the accounts the stub server holds. The unregister and forgotten-pattern tests link two
 * screens by hand: the code screen is run through verify, and its result or next intent is fed
 * back to the first screen or opened as a new host. Lock pattern tests draw on the dialog each
 * click shows, and the stored value is expected to be the sha1 of the drawn dots written as digits
 * in drawing order.
 */
package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternMofifyOptionFragment;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternStatusFragment;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Tool;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class SettingsFlowsTest extends SettingsTestBase {
  /**
   * Reads the fragment class name a fragment-host intent carries; an intent for a plain activity
   * gives null here.
   */
  private static String fragmentOf(Intent intent) {
    return intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT);
  }

  /**
   * The intent has no component, so the host class passed to open decides what runs, and the extra
   * chooses the fragment.
   */
  private static FragmentHostActivity host(Class<?> fragment) {
    return open(FragmentHostActivity.class, new Intent().putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.getName()));
  }

  @Test
  public void rowsOpenTheirScreens() {
    // A null intent lets Robolectric supply a default one for the activity.
    SettingsActivity settings = open(SettingsActivity.class, null);
    click(settings.findViewById(R.id.settings_lock_pattern));
    // The lock pattern row opens a fragment inside the host rather than an activity of its own, so
    // it is checked by the fragment extra and not by the component, unlike the rows below.
    assertEquals(LockPatternStatusFragment.class.getName(), fragmentOf(next(settings)));
    // Rows and screens are paired by index, so both arrays must keep the same length and order.
    int[] rows = {R.id.settings_fingerprint, R.id.settings_visitor, R.id.settings_real_name, R.id.settings_unregister,
        R.id.settings_help};
    Class<?>[] screens = {FingerPrintPasswordActivity.class, VisitorAddOrEditActivity.class,
        RealNameAuthenticationActivity.class, UnRegisterActivity.class, HelpCenterActivity.class};
    for (int i = 0; i < rows.length; i++) {
      click(settings.findViewById(rows[i]));
      // next takes each started intent off the queue, so every click is checked against its own
      // intent and not an older one.
      assertEquals(screens[i].getName(), next(settings).getComponent().getClassName());
    }
  }

  @Test
  public void logOutClearsTheLoginAndCloses() {
    login();
    SettingsActivity settings = open(SettingsActivity.class, null);
    click(settings.findViewById(R.id.settings_logout));
    assertFalse(LoginManager.checkLoginState());
    assertTrue(settings.isFinishing());
  }

  @Test
  public void unregisterNeedsTheAgreementThenTheCodeAndLogsOut() {
    login();
    // A second account created after the logged-in one; its uid is the reference for the check at
    // the end.
    int other = server.accounts.create("13855550000", "pw").uid;
    // A stored pattern is seeded so the test can show that unregistering also clears it.
    SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("012"));
    UnRegisterActivity activity = open(UnRegisterActivity.class, null);
    View submit = activity.findViewById(R.id.bt_submit);
    // Submit stays disabled until the agreement checkbox is ticked.
    assertFalse(submit.isEnabled());
    click(activity.findViewById(R.id.iv_checkbox));
    assertTrue(submit.isEnabled());
    click(submit);
    // Submit starts the code screen for a result, passing the check type and the logged-in phone
    // as extras.
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("usersCancel", request.intent.getStringExtra("intent_key_type"));
    assertEquals(PHONE, request.intent.getStringExtra("intent_key_phone"));
    SecurityVerificationActivity check = verify(request.intent, "usersCancel");
    // Robolectric does not pass results between separately built activities, so the code screen's
    // result code and intent are handed back to the unregister screen by hand.
    shadowOf(activity).receiveResult(request.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
    // Lets the unregister request and what follows it run before the state is checked.
    idle();
    assertTrue(activity.isFinishing());
    assertFalse(LoginManager.checkLoginState());
    assertNull(SharedPreferenceManager.instance().getPatternSha1());
    assertTrue(server.accounts.byPhone(PHONE).isEmpty());
    // The logged-in account was created before other, so a new uid above other's shows that uids
    // keep growing after the removal instead of reusing the removed one.
    assertTrue(server.accounts.create("13855550001", "pw").uid > other);
  }

  @Test
  public void unregisterWithACodeOfAnotherTypeKeepsTheAccount() {
    login();
    // Requests a code of type login straight through the API, giving a valid code of the wrong
    // type for this phone.
    RetrofitManager.getInstance().getApiService().obtainVerifyCode(PHONE, "login").blockingSubscribe();
    UnRegisterActivity activity = open(UnRegisterActivity.class, null);
    click(activity.findViewById(R.id.iv_checkbox));
    click(activity.findViewById(R.id.bt_submit));
    // Hands back OK with the login code as if the check had passed; the unregister must still be
    // refused because the code's type differs.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().putExtra("intent_key_string", server.accounts.lastCode(PHONE, "login")));
    idle();
    assertFalse(activity.isFinishing());
    assertTrue(LoginManager.checkLoginState());
    assertEquals(1, server.accounts.byPhone(PHONE).size());
  }

  @Test
  public void agreementOpensItsPage() {
    UnRegisterActivity activity = open(UnRegisterActivity.class, null);
    click(activity.findViewById(R.id.tv_agreement));
    Intent page = next(activity);
    assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
    // Only the end of the URL is checked, which keeps the base address out of the assertion.
    assertTrue(page.getStringExtra(Html5Activity.EXTRA_URL).endsWith("page/unregisterAgreement"));
  }

  @Test
  public void patternToggleDrawsANewPatternOrRemovesIt() {
    FragmentHostActivity activity = host(LockPatternStatusFragment.class);
    View toggle = activity.findViewById(R.id.toggle_pattern);
    // The modify row stays hidden while no pattern is stored.
    assertEquals(View.GONE, activity.findViewById(R.id.modify_pattern).getVisibility());
    click(toggle);
    // Dots 0, 1, 2 and 5 are the top row and then the middle right, so the hash stored is sha1 of
    // "0125".
    drawOnDialog(0, 1, 2, 5);
    assertEquals(Tool.sha1("0125"), SharedPreferenceManager.instance().getPatternSha1());
    assertTrue(toggle.isSelected());
    click(activity.findViewById(R.id.modify_pattern));
    assertEquals(LockPatternMofifyOptionFragment.class.getName(), fragmentOf(next(activity)));
    // A second click turns the pattern off with no drawing and clears the stored hash.
    click(toggle);
    assertNull(SharedPreferenceManager.instance().getPatternSha1());
    assertFalse(toggle.isSelected());
  }

  @Test
  public void rememberedPatternIsReplacedOnlyAfterTheCurrentOne() {
    SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("0125"));
    FragmentHostActivity activity = host(LockPatternMofifyOptionFragment.class);
    click(activity.findViewById(R.id.modify_pattern_remember_password));
    // Dots 3, 4 and 5 do not match the stored "0125", so the stored hash stays unchanged and no
    // new pattern is asked for.
    drawOnDialog(3, 4, 5);
    assertEquals(Tool.sha1("0125"), SharedPreferenceManager.instance().getPatternSha1());
    click(activity.findViewById(R.id.modify_pattern_remember_password));
    // The current pattern must be drawn first; only then does the next drawing, "678", replace it
    // and close the screen.
    drawOnDialog(0, 1, 2, 5);
    drawOnDialog(6, 7, 8);
    assertEquals(Tool.sha1("678"), SharedPreferenceManager.instance().getPatternSha1());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void forgottenPatternIsRemovedAfterTheSmsCheck() {
    login();
    SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("0125"));
    FragmentHostActivity activity = host(LockPatternMofifyOptionFragment.class);
    click(activity.findViewById(R.id.modify_pattern_forget_password));
    // The forgot option closes the host at once, before any code is checked.
    assertTrue(activity.isFinishing());
    SecurityVerificationActivity check = verify(next(activity), "resetPattern");
    Intent status = next(check);
    assertEquals(LockPatternStatusFragment.class.getName(), fragmentOf(status));
    // The pattern survives the code check itself; it is removed only when the status screen the
    // check started is opened below.
    assertEquals(SharedPreferenceManager.instance().getPatternSha1(), Tool.sha1("0125"));
    FragmentHostActivity statusHost = open(FragmentHostActivity.class, status);
    assertNull(SharedPreferenceManager.instance().getPatternSha1());
    assertFalse(statusHost.findViewById(R.id.toggle_pattern).isSelected());
  }
}
