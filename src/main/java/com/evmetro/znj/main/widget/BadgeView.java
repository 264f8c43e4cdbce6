/*
 * Shows an integer count as the text and is visible only while the count is above zero, so zero
 * and negative counts both hide it.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A count on an icon; hidden while the count is 0.
 */
public class BadgeView extends AppCompatTextView {
  private int mCount;

  public BadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBadgeCount(int count) {
    mCount = count;
    setText(String.valueOf(count));
    setVisibility(count > 0 ? VISIBLE : GONE);
  }

  public int getBadgeCount() {
    return mCount;
  }
}
