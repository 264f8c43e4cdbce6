package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;

/**
 * The one host of the fragments that have no screen of their own: it shows the fragment class
 * named in its intent, with the intent's extras as the fragment's arguments.
 */
public class FragmentHostActivity extends BaseActivity<Void> {
  public static final String EXTRA_FRAGMENT = "intent_key_fragment";

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_fragment_host);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT),
          getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_host_container, fragment).commitNow();
    }
  }

  public Fragment getFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.fragment_host_container);
  }
}
