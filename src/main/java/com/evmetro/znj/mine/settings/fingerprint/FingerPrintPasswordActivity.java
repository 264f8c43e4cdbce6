/*
 * Keeps the stored fingerprint-login flag and the toggle image in step. Turning the feature off
 * takes one tap. Turning it on lays a FingerprintValifyLayout over the content, with this activity
 * as listener. That layout either sets the flag when a finger is recognized, or, if the user picks
 * another way, hands off to SMS verification with this activity's class name and then closes.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Logging in with a fingerprint: turned on once the fingerprint check passes (or an SMS code was
 * checked instead, which brings the code back here as "intent_key_string"), turned off at once.
 */
public class FingerPrintPasswordActivity extends BaseActivity<Void>
    implements FingerprintValifyLayout.OnValifyListener {
  ToolbarActionbar mToolbar;
  ImageView mToggleButton;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_finger_print_password);
  }

  @Override
  protected void parserIntent() {
    // Any non-null value counts; the content of the extra is not read.
    if (getIntent().getStringExtra("intent_key_string") != null) {
      SharedPreferenceManager.instance().setFingerprintLogin(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_fingerprint);
    mToggleButton.setSelected(SharedPreferenceManager.instance().isFingerprintLogin());
  }

  void onToggleClick() {
    if (SharedPreferenceManager.instance().isFingerprintLogin()) {
      SharedPreferenceManager.instance().setFingerprintLogin(false);
      mToggleButton.setSelected(false);
      return;
    }
    ((ViewGroup) findViewById(android.R.id.content)).addView(new FingerprintValifyLayout(this, this));
  }

  void toFingerPrintAgreement() {
    NavigationUtil.toPage(this, Constants.Url.SETTINGS_FINGERPRINT_AGREEMENT);
  }

  @Override
  public void onFingerprintValified() {
    // The layout has already removed itself before this runs, so only the flag and the toggle need
    // updating.
    SharedPreferenceManager.instance().setFingerprintLogin(true);
    mToggleButton.setSelected(true);
  }

  @Override
  public void onUseOtherWay() {
    Intent intent = new Intent(this, SecurityVerificationActivity.class);
    intent.putExtra("intent_key_phone", SharedPreferenceManager.instance().getPhone());
    intent.putExtra("intent_key_type", "fingerprint");
    intent.putExtra("intent_key_string", FingerPrintPasswordActivity.class.getName());
    startActivity(intent);
    // Finishing here means the verified code can only reach a new instance of this screen, where
    // parserIntent reads it.
    finish();
  }
}
