/*
 * One Runnable drives the count: start drops any pending run, resets the count, calls onStart and
 * runs it at once; each run re-posts itself a second later until it finishes, and cancel drops the
 * pending run.
 */
package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread: onStart, onTick with the seconds left, onFinish.
 */
public abstract class CountDownTimer {
  private final long mSeconds;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private long mLeft;
  private final Runnable mTick = new Runnable() {
    @Override
    public void run() {
      if (mLeft <= 0) {
        onFinish();
        return;
      }
      // The count is reported before it is decremented, so 3 seconds ticks 3, 2, 1 and onFinish
      // runs a second after 1; a count of zero or less finishes without any tick.
      onTick(mLeft--);
      mHandler.postDelayed(this, 1000);
    }
  };

  public CountDownTimer(long seconds) {
    mSeconds = seconds;
  }

  public void start() {
    mHandler.removeCallbacks(mTick);
    mLeft = mSeconds;
    onStart();
    mTick.run();
  }

  public void cancel() {
    mHandler.removeCallbacks(mTick);
  }

  protected abstract void onStart();

  public abstract void onTick(long secondsUntilFinished);

  protected abstract void onFinish();
}
