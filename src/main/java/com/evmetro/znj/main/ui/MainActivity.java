/*
 * Tab switching runs through showTab, which both swaps the fragments and marks the selected tab
 * view. TABS and mTabViews must stay in the same order, because index i links a fragment class to
 * its tab view.
 */
package com.evmetro.znj.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;

/**
 * The launcher: two tabs, local life and the user's own page, switched by the bottom bar. Each
 * tab's fragment is added once (tagged with its class name) and then shown or hidden.
 */
public class MainActivity extends BaseActivity<Void> {
  private static final Class<?>[] TABS = {LocalLifeFragment.class, UserInfoFragment.class};
  private TextView[] mTabViews;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_main);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTabViews = new TextView[] {findViewById(R.id.main_tab_local_life), findViewById(R.id.main_tab_user_info)};
    for (int i = 0; i < mTabViews.length; i++) {
      final int index = i;
      mTabViews[i].setOnClickListener(v -> showTab(index));
    }
    showTab(0);
  }

  private void showTab(int index) {
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    for (int i = 0; i < TABS.length; i++) {
      String tag = TABS[i].getName();
      Fragment fragment = manager.findFragmentByTag(tag);
      if (i == index) {
        if (fragment == null) {
          // Fragment.instantiate creates the fragment from its class name, which also serves as
          // its tag.
          transaction.add(R.id.main_container, Fragment.instantiate(this, tag), tag);
        } else {
          transaction.show(fragment);
        }
      } else if (fragment != null) {
        transaction.hide(fragment);
      }
      mTabViews[i].setSelected(i == index);
    }
    // commitNow applies the change at once, so the next showTab finds the added fragment by its
    // tag. Example: the first tap on tab 1 hides tab 0's fragment and adds UserInfoFragment; later
    // taps only show and hide.
    transaction.commitNow();
  }
}
