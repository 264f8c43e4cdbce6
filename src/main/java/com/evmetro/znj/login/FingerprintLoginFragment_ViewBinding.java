/*
 * Binds FingerprintLoginFragment's toolbar, avatar, phone text, error-tip text and fingerprint
 * button from a root view. The fingerprint button is wired to onClickFingerprintAuth and the
 * switch-login-way view to onSwitchLoginWayClick. The two clickable views are held here so unbind
 * can detach their listeners after clearing the fragment's fields; unbind is one-shot and throws
 * on repeat.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintLoginFragment_ViewBinding implements Unbinder {
  private FingerprintLoginFragment target;

  /**
   * Fingerprint button view; it is the same object as mFingerprintTextView, kept separately
   * because that field is nulled before the listener is removed.
   */
  private View viewUnlockLoginFingerprint;

  /**
   * Switch-login-way view, which has no fragment field and is reachable for unbind only through
   * this reference.
   */
  private View viewUnlockSwitchLoginWay;

  public FingerprintLoginFragment_ViewBinding(final FingerprintLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // One lookup serves both the field and the click handler, so the quoted description names both
    // for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickFingerprintAuth'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    viewUnlockLoginFingerprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprintAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
    viewUnlockSwitchLoginWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchLoginWayClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;

    viewUnlockLoginFingerprint.setOnClickListener(null);
    viewUnlockLoginFingerprint = null;
    viewUnlockSwitchLoginWay.setOnClickListener(null);
    viewUnlockSwitchLoginWay = null;
  }
}
