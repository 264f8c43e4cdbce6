package com.evmetro.znj.mine.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.server.Account;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Logging in, answering the SMS check and drawing patterns for the settings tests. */
abstract class SettingsTestBase extends AppTest {
  static final String PHONE = "13855556666";

  Account login() {
    Account account = server.accounts.create(PHONE, "secret");
    LoginManager.getUserInfo(PHONE, "secret").blockingSubscribe();
    return account;
  }

  static <T extends Activity> T open(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  /** Runs the security check opened with this intent, typing the code the server sent for the type. */
  SecurityVerificationActivity verify(Intent intent, String type) {
    SecurityVerificationActivity check = open(SecurityVerificationActivity.class, intent);
    click(check.findViewById(R.id.confirm_login_obtain_vcode));
    type((TextView) check.findViewById(R.id.security_edit_text), server.accounts.lastCode(PHONE, type));
    click(check.findViewById(R.id.security_button));
    return check;
  }

  /** Draws the dots (0 to 8) on the pattern view of the dialog last shown. */
  static void drawOnDialog(int... dots) {
    UnLockView view = ShadowDialog.getLatestDialog().findViewById(R.id.settings_pattern_view);
    view.layout(0, 0, 300, 300);
    for (int i = 0; i < dots.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      long now = SystemClock.uptimeMillis();
      view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, dots[i] % 3 * 100 + 50, dots[i] / 3 * 100 + 50, 0));
    }
    idle();
  }

  static Intent next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }
}
