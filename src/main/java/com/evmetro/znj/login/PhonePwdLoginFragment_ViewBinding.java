/*
 * Connects PhonePwdLoginFragment to its layout after the base login binding has run. It looks up
 * the show/hide password icon, the forget-password text and the login-mode toggle by id, stores
 * the first two on the fragment, and routes debounced clicks on all three to the fragment's
 * handlers. The clicked views are also kept here so unbind can detach their listeners before
 * releasing the base bindings last.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhonePwdLoginFragment target;

  private View mShowHidePwdView;
  private View mForgetPwdView;
  private View mToggleLoginModeView;

  public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the text names the
    // field and the click method tied to the view.
    view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
    target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
    mShowHidePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrHidePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    mForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPassword();
      }
    });
    // The toggle has no fragment field; it is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    mToggleLoginModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhonePwdLoginFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowOrHidePwdButton = null;
    target.mForgetPwd = null;

    mShowHidePwdView.setOnClickListener(null);
    mShowHidePwdView = null;
    mForgetPwdView.setOnClickListener(null);
    mForgetPwdView = null;
    mToggleLoginModeView.setOnClickListener(null);
    mToggleLoginModeView = null;

    super.unbind();
  }
}
