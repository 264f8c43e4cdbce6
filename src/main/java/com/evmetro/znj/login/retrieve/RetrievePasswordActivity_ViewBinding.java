/*
 * Binds RetrievePasswordActivity's views. The toolbar, the phone and code inputs, the obtain-code
 * text and the next button are cast into the activity's fields, and the last two are also wired to
 * obtainVerifyCode and onNextStep. The single-argument constructor uses the window's decor view as
 * the root to search, while the two-argument one takes any root. unbind nulls the fields, detaches
 * both listeners and throws if it is called again.
 */
package com.evmetro.znj.login.retrieve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  private View mObtainVerifyCodeView;
  private View mNextView;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be
    // reached from it; the content view has to be set first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.retrieve_phone, "field 'mPhoneEditText'", EditText.class);
    target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.retrieve_verify_code, "field 'mVerifyCodeEditText'", EditText.class);
    // The quoted text appears in the failure raised for a missing id or a wrong type, naming the
    // field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.retrieve_obtain_vcode, "field 'mObtainVerifyCode' and method 'obtainVerifyCode'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.retrieve_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    mObtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.obtainVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_next, "field 'mNextButton' and method 'onNextStep'");
    target.mNextButton = Utils.castView(view, R.id.retrieve_next, "field 'mNextButton'", Button.class);
    mNextView = view;
    // Clicks are debounced, which keeps a quick double tap from calling onNextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneEditText = null;
    target.mVerifyCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mNextButton = null;

    // Listeners are removed from the kept views so they no longer call into the activity after
    // unbinding.
    mObtainVerifyCodeView.setOnClickListener(null);
    mObtainVerifyCodeView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
