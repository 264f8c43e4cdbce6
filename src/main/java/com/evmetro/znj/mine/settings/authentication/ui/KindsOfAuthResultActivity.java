/*
 * Fills one of two panels from intent extras. A non-null failure text alone picks the failed panel
 * and ends setup. Otherwise the success panel shows, with the first-time or repeat header chosen
 * by the boolean extra, plus the name, the masked ID number and the date. The retry step reopens
 * the authentication screen and closes this one, while the later step only closes it.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * The outcome of a real-name authentication: the name, the masked ID number and the date of a
 * pass (first or not), or the text of a failure.
 */
public class KindsOfAuthResultActivity extends BaseActivity<Void> {
  /**
   * Keys filled by RealNameAuthenticationActivity. Each launch sets either the failure key alone
   * or the four success keys.
   */
  static final String EXTRA_NAME = "intent_key_name";
  static final String EXTRA_IDENTITY = "intent_key_identity";
  static final String EXTRA_DATE = "intent_key_date";
  static final String EXTRA_FIRST = "intent_key_first";
  static final String EXTRA_FAILED = "intent_key_failed";

  ToolbarActionbar mToolbar;
  View successParent;
  View successFirst;
  View success;
  TextView name;
  TextView identity;
  TextView date;
  AwesomeTextView addBank;
  View failedParent;
  TextView authFailedView;
  View authRetry;
  View authNextTime;
  View authBack;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_kinds_of_auth_result);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_real_name);
    Intent intent = getIntent();
    String failed = intent.getStringExtra(EXTRA_FAILED);
    if (failed != null) {
      failedParent.setVisibility(View.VISIBLE);
      authFailedView.setText(failed);
      return;
    }
    successParent.setVisibility(View.VISIBLE);
    // Defaults to false, so a launch without the flag shows the repeat-pass header.
    boolean first = intent.getBooleanExtra(EXTRA_FIRST, false);
    successFirst.setVisibility(first ? View.VISIBLE : View.GONE);
    success.setVisibility(first ? View.GONE : View.VISIBLE);
    name.setText(intent.getStringExtra(EXTRA_NAME));
    identity.setText(mask(intent.getStringExtra(EXTRA_IDENTITY)));
    date.setText(intent.getStringExtra(EXTRA_DATE));
  }

  /** The ID number with all but its first and last characters hidden. */
  static String mask(String id) {
    StringBuilder masked = new StringBuilder(id);
    // Keeps index 0 and the last index. For example "A1234Z" becomes "A****Z", and ids of two
    // characters or fewer come back unchanged.
    for (int i = 1; i < id.length() - 1; i++) {
      masked.setCharAt(i, '*');
    }
    return masked.toString();
  }

  void authRetry() {
    startActivity(new Intent(this, RealNameAuthenticationActivity.class));
    finish();
  }

  void authNextTime() {
    finish();
  }
}
