/*
 * Offers two ways to replace the lock pattern, and both end the host activity. In the first, the
 * drawn current pattern is checked by comparing Tool.sha1 of it with the stored value, and a
 * second dialog then takes the new pattern. In the second, for a forgotten pattern, the phone goes
 * to SMS verification along with the fragment host and the status fragment to open afterwards.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.ToastUtil;

/**
 * Changing the lock pattern: with the current pattern drawn first, or, when it is forgotten,
 * through an SMS code after which the pattern is removed.
 */
public class LockPatternMofifyOptionFragment extends BaseFragment {
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_lock_pattern_mofify_option;
  }

  void onClickRememberPwd() {
    PatternDialog.draw(getContext(), R.string.settings_pattern_draw_current, current -> {
      // Only the digest is stored and compared. A mismatch ends the flow with a toast.
      if (!Tool.sha1(current).equals(SharedPreferenceManager.instance().getPatternSha1())) {
        ToastUtil.showShortToast(R.string.settings_pattern_wrong);
        return;
      }
      PatternDialog.draw(getContext(), R.string.settings_pattern_draw_new, pattern -> {
        SharedPreferenceManager.instance().setPatternSha1(Tool.sha1(pattern));
        getActivity().finish();
      });
    });
  }

  void onClickForgetUnLockPwd() {
    Intent intent = new Intent(getContext(), SecurityVerificationActivity.class);
    intent.putExtra("intent_key_phone", SharedPreferenceManager.instance().getPhone());
    intent.putExtra("intent_key_type", "resetPattern");
    // With these extras the status fragment later opens with "intent_key_string" set, which makes
    // it remove the stored pattern.
    intent.putExtra("intent_key_string", FragmentHostActivity.class.getName());
    intent.putExtra(FragmentHostActivity.EXTRA_FRAGMENT, LockPatternStatusFragment.class.getName());
    startActivity(intent);
    getActivity().finish();
  }
}
