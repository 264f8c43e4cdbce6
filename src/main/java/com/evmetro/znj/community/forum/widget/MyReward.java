package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The entry to a post's rewards.
 */
public class MyReward extends android.widget.LinearLayout {
  public MyReward(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
