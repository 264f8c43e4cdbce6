/*
 * Binds the registration screen's views from a root view into fields of a RegisterFragment, and
 * sends clicks on six of those views to its handler methods. The constructor looks up every view
 * by resource id and keeps each clickable view in a field of its own. unbind may run only once. It
 * clears the fragment's view fields and detaches every click listener, so neither the views nor
 * the fragment keep the other reachable through these bindings.
 */
package com.evmetro.znj.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.ClearEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a second unbind call is detected that
   * way.
   */
  private RegisterFragment target;

  /**
   * Clickable views are stored here only so unbind can remove their listeners later. The
   * fragment's own fields hold the views it reads.
   */
  private View viewRegisterShowHidePwd;

  private View viewRegisterObtainVerifyCode;

  private View viewRegisterCheckbox;

  private View viewRegisterComplete;

  private View viewRegisterProtocol;

  private View viewRegisterRootLayout;

  /**
   * Each lookup passes a text naming the field or handler. ButterKnife puts that text in the
   * exception it throws when the id is absent from source or the view has an unexpected class.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'mRegisterPhone'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.register_verify_code, "field 'mVerifyCode'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'mPassword'", ClearEditText.class);
    // A view that is both a field and a click target is found untyped first. The same instance is
    // then cast into the fragment field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.register_show_hide_pwd, "field 'mShowOrHidePwd' and method 'onShowOrHidePwd'");
    target.mShowOrHidePwd = Utils.castView(view, R.id.register_show_hide_pwd, "field 'mShowOrHidePwd'", ImageView.class);
    viewRegisterShowHidePwd = view;
    // The listener captures the final target parameter. Its DebouncingOnClickListener base drops a
    // click that arrives before it has re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrHidePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_obtain_verify_code, "field 'mObatinVerifyCode' and method 'onObtainVerifyCode'");
    target.mObatinVerifyCode = Utils.castView(view, R.id.register_obtain_verify_code, "field 'mObatinVerifyCode'", AwesomeTextView.class);
    viewRegisterObtainVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVerifyCode();
      }
    });
    target.mReferrerPhone = Utils.findRequiredViewAsType(source, R.id.register_referrer_phone, "field 'mReferrerPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.register_checkbox, "field 'mCheckbox' and method 'onCheckBoxClick'");
    target.mCheckbox = Utils.castView(view, R.id.register_checkbox, "field 'mCheckbox'", ImageView.class);
    viewRegisterCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_complete, "field 'mRegisterButton' and method 'onRegisterClick'");
    target.mRegisterButton = Utils.castView(view, R.id.register_complete, "field 'mRegisterButton'", Button.class);
    viewRegisterComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.register_scrollview, "field 'mScrollView'", ScrollView.class);
    // The protocol link and the root layout are bound only for clicks, so the fragment has no
    // field for them and unbind clears none.
    view = Utils.findRequiredView(source, R.id.register_protocol, "method 'onClickRegisterProtocol'");
    viewRegisterProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_root_layout, "method 'onRootLayoutClick'");
    viewRegisterRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before anything is cleared, so a repeated unbind throws instead of
    // touching the views again.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPhone = null;
    target.mVerifyCode = null;
    target.mPassword = null;
    target.mShowOrHidePwd = null;
    target.mObatinVerifyCode = null;
    target.mReferrerPhone = null;
    target.mCheckbox = null;
    target.mRegisterButton = null;
    target.mScrollView = null;

    // The anonymous listeners hold the fragment, so they are removed from views that may outlive
    // it.
    viewRegisterShowHidePwd.setOnClickListener(null);
    viewRegisterShowHidePwd = null;
    viewRegisterObtainVerifyCode.setOnClickListener(null);
    viewRegisterObtainVerifyCode = null;
    viewRegisterCheckbox.setOnClickListener(null);
    viewRegisterCheckbox = null;
    viewRegisterComplete.setOnClickListener(null);
    viewRegisterComplete = null;
    viewRegisterProtocol.setOnClickListener(null);
    viewRegisterProtocol = null;
    viewRegisterRootLayout.setOnClickListener(null);
    viewRegisterRootLayout = null;
  }
}
