/*
 * Wraps a new NestedScrollView in the swipe-to-refresh base, so children inflated inside this tag
 * are added to that scroll view.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that is pulled down to refresh.
 */
public class PullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {
  public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs, new NestedScrollView(context));
  }
}
