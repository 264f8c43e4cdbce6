package com.evmetro.znj.common;

import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Util;

/**
 * The 60 seconds after a code was sent: the get-code button is off and shows the seconds left.
 */
public class VerifyCodeCountDown extends CountDownTimer {
  private final TextView mButton;

  public VerifyCodeCountDown(TextView button) {
    super(60);
    mButton = button;
  }

  @Override
  protected void onStart() {
    mButton.setEnabled(false);
  }

  @Override
  public void onTick(long secondsUntilFinished) {
    mButton.setText(Util.getString(R.string.register_reobtain_verification_code, secondsUntilFinished));
  }

  @Override
  protected void onFinish() {
    mButton.setText(R.string.register_obtain_verification_code);
    mButton.setEnabled(true);
  }
}
