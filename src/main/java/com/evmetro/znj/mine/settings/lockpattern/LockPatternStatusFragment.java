package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;

/**
 * Whether logging in with a lock pattern is on: the toggle draws a new pattern or removes the
 * stored one. Opened with a checked SMS code ("intent_key_string", the forgotten-pattern path), it
 * removes the stored pattern first.
 */
public class LockPatternStatusFragment extends BaseFragment {
  ImageView mToggleButton;
  TextImageView mModifyButton;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_lock_pattern_status;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null && getArguments().getString("intent_key_string") != null) {
      SharedPreferenceManager.instance().removePatternSha1();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    showState();
  }

  private void showState() {
    boolean on = SharedPreferenceManager.instance().getPatternSha1() != null;
    mToggleButton.setSelected(on);
    mModifyButton.setVisibility(on ? View.VISIBLE : View.GONE);
  }

  void onCloseLockPattern() {
    if (SharedPreferenceManager.instance().getPatternSha1() != null) {
      SharedPreferenceManager.instance().removePatternSha1();
      showState();
      return;
    }
    PatternDialog.draw(getContext(), R.string.settings_pattern_draw_new, pattern -> {
      SharedPreferenceManager.instance().setPatternSha1(Tool.sha1(pattern));
      showState();
    });
  }

  void onModifyPatternClick() {
    NavigationUtil.toFragment(getContext(), LockPatternMofifyOptionFragment.class, null);
  }
}
