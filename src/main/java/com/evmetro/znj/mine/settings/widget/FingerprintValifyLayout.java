/*
 * Builds its own UI in the constructor, then waits for a tap to start one fingerprint scan through
 * FingerprintManager. Every exit goes through close, which cancels a running scan and detaches the
 * view. On success, or when the user switches to another way, close runs before the listener is
 * told, so the owner never sees the overlay still attached.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/**
 * The fingerprint check shown over a screen: it tells its owner when Android's fingerprint check
 * passes or when the user would rather verify another way, and closes itself on cancel.
 */
public class FingerprintValifyLayout extends FrameLayout {
  public interface OnValifyListener {
    void onFingerprintValified();

    void onUseOtherWay();
  }

  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mPhone;
  PlaceHolderTextView mLoginErrorTips;
  TextImageView mFingerprintTextView;
  TextView mSwithValifyWay;
  LinearLayout mDialogLayout;
  FrameLayout mDialogContainer;

  private final OnValifyListener mListener;
  /**
   * Null until the first scan, and replaced by a new signal on each scan.
   */
  private CancellationSignal mCancellation;

  public FingerprintValifyLayout(Context context, OnValifyListener listener) {
    super(context);
    mListener = listener;
    // Inflated into this view with attachToRoot true. ButterKnife.bind must follow the inflation
    // so the fields find the inflated children.
    LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify_layout, this, true);
    ButterKnife.bind(this);
    mToolbar.setTitle(R.string.settings_fingerprint);
    mPhone.setText(Tool.getPhone(SharedPreferenceManager.instance().getPhone()));
    String avatar = SharedPreferenceManager.instance().getHeadImgUrl();
    // With no stored URL, the avatar keeps whatever image the layout gives it.
    if (avatar != null) {
      mAvatar.setImageURI(avatar);
    }
  }

  void onClickValifyFingerprint() {
    FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
    mCancellation = new CancellationSignal();
    manager.authenticate(null, mCancellation, 0, new FingerprintManager.AuthenticationCallback() {
      @Override
      public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        close();
        mListener.onFingerprintValified();
      }

      @Override
      public void onAuthenticationFailed() {
        // Called for a finger that was read but not recognized. The scan keeps running, so the
        // user can try again without another tap.
        mLoginErrorTips.setText(R.string.login_fingerprint_failed);
      }
    }, null);
  }

  void switchValifyWay() {
    close();
    mListener.onUseOtherWay();
  }

  void onClickDialogContainer() {
    close();
  }

  void onCancel() {
    close();
  }

  private void close() {
    if (mCancellation != null) {
      mCancellation.cancel();
    }
    // These guards make a second close, or one before the view is attached, do nothing.
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }
}
