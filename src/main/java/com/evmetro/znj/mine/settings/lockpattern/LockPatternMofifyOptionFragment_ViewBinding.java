/*
 * Connects the lock pattern modify screen's remember-password and forget-password options to the
 * fragment's handlers without storing any view on the fragment. There is only a two-argument
 * constructor, so the caller must pass the fragment's own inflated root view.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class LockPatternMofifyOptionFragment_ViewBinding implements Unbinder {
  private LockPatternMofifyOptionFragment target;

  private View viewModifyPatternRememberPassword;

  private View viewModifyPatternForgetPassword;

  public LockPatternMofifyOptionFragment_ViewBinding(final LockPatternMofifyOptionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the given root; the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.modify_pattern_remember_password, "method 'onClickRememberPwd'");
    viewModifyPatternRememberPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRememberPwd();
      }
    });
    // A debounced click on the forget option calls onClickForgetUnLockPwd.
    view = Utils.findRequiredView(source, R.id.modify_pattern_forget_password, "method 'onClickForgetUnLockPwd'");
    viewModifyPatternForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgetUnLockPwd();
      }
    });
  }

  @Override
  public void unbind() {
    // Here the field itself is checked and nulled, with no local copy, because unbind clears no
    // target fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners releases the anonymous classes holding the fragment.
    viewModifyPatternRememberPassword.setOnClickListener(null);
    viewModifyPatternRememberPassword = null;
    viewModifyPatternForgetPassword.setOnClickListener(null);
    viewModifyPatternForgetPassword = null;
  }
}
