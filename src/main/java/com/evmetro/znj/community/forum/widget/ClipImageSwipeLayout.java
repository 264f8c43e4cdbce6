package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-down layout under a module's clipped header image.
 */
public class ClipImageSwipeLayout extends android.support.v4.widget.SwipeRefreshLayout {
  public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
