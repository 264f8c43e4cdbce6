/*
 * Shows the count of free refunds left in one text view, filled from the order_refund_free_times
 * format string.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * How many free refunds the user has left.
 */
public class RefundFreeTimesLayout extends LinearLayout {
  private final TextView mTimes;

  public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTimes = new TextView(context);
    addView(mTimes);
  }

  public void setFreeTimes(int times) {
    // The count is the format argument; for example 2 is formatted into the string, and each call
    // replaces the text.
    mTimes.setText(getContext().getString(R.string.order_refund_free_times, times));
  }
}
