/*
 * Binds PhoneSmsLoginFragment on top of the base login binding. The obtain-code text is both
 * stored and wired to onObtainVCodeClick, the tips text is stored without a listener, and the mode
 * toggle is only wired to onToggleLoginModeClick. unbind clears the fragment fields and listeners
 * before handing off to the base unbind.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhoneSmsLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhoneSmsLoginFragment target;

  private View mObtainVerifyCodeView;
  private View mToggleLoginModeView;

  public PhoneSmsLoginFragment_ViewBinding(final PhoneSmsLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode'", TextView.class);
    mObtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVCodeClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; this view takes no click, so no
    // local reference is kept for it.
    target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_sms_login_tips, "field 'mLoginTips'", TextView.class);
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
    PhoneSmsLoginFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mObtainVerifyCode = null;
    target.mLoginTips = null;

    mObtainVerifyCodeView.setOnClickListener(null);
    mObtainVerifyCodeView = null;
    mToggleLoginModeView.setOnClickListener(null);
    mToggleLoginModeView = null;

    super.unbind();
  }
}
