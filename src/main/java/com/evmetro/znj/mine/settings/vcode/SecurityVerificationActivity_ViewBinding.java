/*
 * Wires SecurityVerificationActivity's views from a view tree into its fields. These are the
 * toolbar, phone text, code input, get-code button and submit button. Debounced taps on the
 * get-code button call getCode, and taps on the submit button call onSubmitRequest. Both buttons
 * are remembered so that unbind can detach their listeners after it nulls the activity's fields.
 * Each binding instance can be unbound only once.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
  private SecurityVerificationActivity target;

  private View viewConfirmLoginObtainVcode;

  private View viewSecurityButton;

  public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
    // The decor view must already contain the activity's layout, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type. The
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_tips_phone, "field 'mPhoneTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_edit_text, "field 'mCodeEditText'", EditText.class);
    // Both buttons are AwesomeTextView and both use debounced clicks, so a quick double tap cannot
    // request two codes or submit twice.
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton' and method 'getCode'");
    target.mGetCodeButton = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton'", AwesomeTextView.class);
    viewConfirmLoginObtainVcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.security_button, "field 'mSecurityButton' and method 'onSubmitRequest'");
    target.mSecurityButton = Utils.castView(view, R.id.security_button, "field 'mSecurityButton'", AwesomeTextView.class);
    viewSecurityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationActivity target = this.target;
    // Nulling target first means a repeated unbind throws here instead of failing on the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mSecurityButton = null;

    // Only these two views received listeners, so only they need detaching.
    viewConfirmLoginObtainVcode.setOnClickListener(null);
    viewConfirmLoginObtainVcode = null;
    viewSecurityButton.setOnClickListener(null);
    viewSecurityButton = null;
  }
}
