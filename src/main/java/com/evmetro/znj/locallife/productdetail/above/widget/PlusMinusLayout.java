/*
 * Keeps a count clamped between 1 and mMax, shown in a text view. The count changes through the
 * minus and plus buttons or a new maximum. mCount is only written in setCount, which updates the
 * text and then runs the listener, even when clamping leaves the value unchanged.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** A count between 1 and the stock, with minus and plus buttons. */
public class PlusMinusLayout extends LinearLayout {
  private final TextView mCountView;
  private int mCount = 1;
  /**
   * Until setMax is called there is no upper limit in practice.
   */
  private int mMax = Integer.MAX_VALUE;
  private Runnable mListener;

  public PlusMinusLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_locallife_plus_minus, this);
    mCountView = findViewById(R.id.plus_minus_count);
    findViewById(R.id.plus_minus_minus).setOnClickListener(v -> setCount(mCount - 1));
    findViewById(R.id.plus_minus_plus).setOnClickListener(v -> setCount(mCount + 1));
    // Runs before any listener can be set, so only the text is filled.
    setCount(1);
  }

  /**
   * Re-clamps the current count: with count 8, setMax(3) leaves 3. A maximum below 1 still gives
   * 1, because the lower bound is applied last.
   */
  public void setMax(int max) {
    mMax = max;
    setCount(mCount);
  }

  /** Runs when the count changes. */
  public void setOnCountChangeListener(Runnable listener) {
    mListener = listener;
  }

  public int getCount() {
    return mCount;
  }

  /**
   * With max 5, plus at 5 gives min(6, 5) = 5, and minus at 1 gives max(1, 0) = 1.
   */
  private void setCount(int count) {
    mCount = Math.max(1, Math.min(count, mMax));
    mCountView.setText(String.valueOf(mCount));
    if (mListener != null) {
      mListener.run();
    }
  }
}
