/*
 * Wires each row of the settings layout to its destination and gives the screen its title. Most
 * rows start an activity. The lock-pattern row instead opens LockPatternStatusFragment through
 * NavigationUtil. Logging out clears the login state and closes the screen without opening
 * anything.
 */
package com.evmetro.znj.mine.settings;

import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternStatusFragment;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The settings hub: rows to the lock pattern, fingerprint login, visitors, real-name
 * authentication, unregistering and the help centre, and log out.
 */
public class SettingsActivity extends BaseActivity<Void> {
  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_settings);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.settings_title);
    findViewById(R.id.settings_lock_pattern).setOnClickListener(
        v -> NavigationUtil.toFragment(this, LockPatternStatusFragment.class, null));
    // Each row listener builds a fresh explicit Intent on every click, so repeated taps start one
    // screen per tap unless the target's launch mode says otherwise.
    findViewById(R.id.settings_fingerprint).setOnClickListener(
        v -> startActivity(new Intent(this, FingerPrintPasswordActivity.class)));
    findViewById(R.id.settings_visitor).setOnClickListener(
        v -> startActivity(new Intent(this, VisitorAddOrEditActivity.class)));
    findViewById(R.id.settings_real_name).setOnClickListener(
        v -> startActivity(new Intent(this, RealNameAuthenticationActivity.class)));
    findViewById(R.id.settings_unregister).setOnClickListener(
        v -> startActivity(new Intent(this, UnRegisterActivity.class)));
    findViewById(R.id.settings_help).setOnClickListener(
        v -> startActivity(new Intent(this, HelpCenterActivity.class)));
    // Logging out uses LoginManager.clear, not the clearAll that UnRegisterActivity calls after
    // removing the account. The screen then finishes, returning to whatever opened it.
    findViewById(R.id.settings_logout).setOnClickListener(v -> {
      LoginManager.clear();
      finish();
    });
  }
}
