/*
 * Pattern re-login screen. It shows the stored phone and avatar and compares the SHA-1 of each
 * completed pattern string with the one kept in SharedPreferenceManager. A match asks the
 * LoginActivity presenter to fetch the user.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Logs in again with the stored lock pattern. Each wrong pattern uses up one of the remaining
 * tries; when none is left the pattern is dropped and SMS/password login opens.
 */
public class UnLockPatternLoginFragment extends BaseFragment {
  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mNickname;
  PlaceHolderTextView mLoginErrorTips;
  UnLockView mPatternView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_un_lock_pattern_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SharedPreferenceManager preferences = SharedPreferenceManager.instance();
    mToolbar.setTitle(R.string.login_title);
    mNickname.setText(Tool.getPhone(preferences.getPhone()));
    // The avatar is set only when a URL is stored; otherwise the view keeps its layout default.
    if (preferences.getHeadImgUrl() != null) {
      mAvatar.setImageURI(preferences.getHeadImgUrl());
    }
    mPatternView.setOnPatternListener(this::onPatternComplete);
  }

  void onPatternComplete(String pattern) {
    SharedPreferenceManager preferences = SharedPreferenceManager.instance();
    // Only hashes are compared; this screen never stores the pattern itself.
    if (Tool.sha1(pattern).equals(preferences.getPatternSha1())) {
      ((LoginActivity) getActivity()).getPresenter().getUserInfo();
      return;
    }
    // Example: a stored count of 3 and a wrong pattern give 2, which is saved and shown in the
    // error tip. A stored count of 1 gives 0, so both keys are removed and SMS login opens.
    int remain = preferences.getRemainUnlockCount() - 1;
    if (remain <= 0) {
      preferences.removePatternSha1();
      preferences.removeRemainUnlockCount();
      onSwitchLoginWayClick();
      return;
    }
    preferences.setRemainUnlockCount(remain);
    mLoginErrorTips.setText(getString(R.string.login_pattern_wrong, remain));
  }

  void onSwitchLoginWayClick() {
    ((LoginActivity) getActivity()).showPhoneSms();
  }
}
