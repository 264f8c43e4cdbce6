/*
 * Shows the stored phone through Tool.getPhone and, when the user starts the check, asks Android's
 * FingerprintManager to authenticate. A match asks LoginActivity's presenter for the user info. A
 * rejected finger only shows an error tip, and the user can switch to SMS login instead.
 */
package com.evmetro.znj.login;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Logs in again once Android's fingerprint check passes.
 */
public class FingerprintLoginFragment extends BaseFragment {
  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mPhone;
  PlaceHolderTextView mLoginErrorTips;
  TextImageView mFingerprintTextView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_fingerprint_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mToolbar.setTitle(R.string.login_title);
    mPhone.setText(Tool.getPhone(SharedPreferenceManager.instance().getPhone()));
    mFingerprintTextView.setText(R.string.login_fingerprint);
  }

  void onClickFingerprintAuth() {
    // getSystemService(Class) needs API 23, the level FingerprintManager came with.
    FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
    // With no crypto object and a null handler, Android only checks the finger and delivers the
    // callbacks on the main thread.
    manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
      @Override
      public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        ((LoginActivity) getActivity()).getPresenter().getUserInfo();
      }

      @Override
      public void onAuthenticationFailed() {
        // A finger that is not recognised is not final; Android keeps listening, so the user can
        // simply try again.
        mLoginErrorTips.setText(R.string.login_fingerprint_failed);
      }
    }, null);
  }

  void onSwitchLoginWayClick() {
    ((LoginActivity) getActivity()).showPhoneSms();
  }
}
