/*
 * Connects a FingerprintValifyLayout to the child views inside it and to its click handlers, then
 * undoes that link on unbind. The constructor looks up each required view by id in source and
 * stores it in a field of target. For four clickable views it attaches a debounced listener that
 * calls a target method, and it keeps those four views here so unbind can detach their listeners.
 * unbind may run at most once: it clears the target fields, then removes and drops each listener.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
  private FingerprintValifyLayout target;

  /**
   * Views kept only so unbind can remove the listeners set on them; each anonymous listener
   * captures target, so the view would otherwise keep the layout reachable.
   */
  private View viewUnlockLoginFingerprint;

  private View viewFingerPrintCancel;

  private View viewUnlockSwitchLoginWay;

  private View viewFingerprintValifyContainer;

  public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
    // The layout is its own source, so ids are looked up among its descendants; its children must
    // exist by now, or the first missing id throws IllegalStateException.
    this(target, target);
  }

  public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // One lookup serves both the field and the click binding. findRequiredView throws if the id is
    // absent, and castView throws IllegalStateException naming the field if the view is not a
    // TextImageView, so a bad layout fails here rather than later.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    viewUnlockLoginFingerprint = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled on the main thread, so a double tap calls
    // onClickValifyFingerprint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickValifyFingerprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
    target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
    viewUnlockSwitchLoginWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchValifyWay();
      }
    });
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
    target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
    viewFingerprintValifyContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialogContainer();
      }
    });
    // The cancel view has no field on target, so only its reference for unbinding is kept.
    view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
    viewFingerPrintCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintValifyLayout target = this.target;
    // A second unbind fails fast here, because the first one clears this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;
    target.mSwithValifyWay = null;
    target.mDialogLayout = null;
    target.mDialogContainer = null;

    viewUnlockLoginFingerprint.setOnClickListener(null);
    viewUnlockLoginFingerprint = null;
    viewUnlockSwitchLoginWay.setOnClickListener(null);
    viewUnlockSwitchLoginWay = null;
    viewFingerprintValifyContainer.setOnClickListener(null);
    viewFingerprintValifyContainer = null;
    viewFingerPrintCancel.setOnClickListener(null);
    viewFingerPrintCancel = null;
  }
}
