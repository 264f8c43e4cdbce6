/*
 * Binds IllegalPhoneLoginFragment's toolbar, phone tip text, verification-code input and two
 * action views from a root view. The obtain-code view triggers onObtainVCodeClick and the confirm
 * view triggers onCompleteClick. Both action views are cast to AwesomeTextView and kept here so
 * unbind can remove their listeners once the fragment's fields are cleared. unbind may run once; a
 * repeat throws IllegalStateException.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IllegalPhoneLoginFragment_ViewBinding implements Unbinder {
  private IllegalPhoneLoginFragment target;

  private View viewConfirmLoginObtainVcode;

  private View viewConfirmLoginButton;

  public IllegalPhoneLoginFragment_ViewBinding(final IllegalPhoneLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.confirm_login_tips_phone, "field 'mPhoneTextView'", TextView.class);
    // Typed lookup: the view must exist and be an EditText, otherwise binding stops with the
    // quoted field description.
    target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.confirm_login_edit_text, "field 'mVerifyCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    viewConfirmLoginObtainVcode = view;
    // Debounced, so rapid repeated taps on the obtain-code view are collapsed rather than each
    // calling onObtainVCodeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_login_button, "field 'mCompleteButton' and method 'onCompleteClick'");
    target.mCompleteButton = Utils.castView(view, R.id.confirm_login_button, "field 'mCompleteButton'", AwesomeTextView.class);
    viewConfirmLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    IllegalPhoneLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mVerifyCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mCompleteButton = null;

    // Listeners are detached through the kept view references because the matching fragment fields
    // were nulled just above.
    viewConfirmLoginObtainVcode.setOnClickListener(null);
    viewConfirmLoginObtainVcode = null;
    viewConfirmLoginButton.setOnClickListener(null);
    viewConfirmLoginButton = null;
  }
}
