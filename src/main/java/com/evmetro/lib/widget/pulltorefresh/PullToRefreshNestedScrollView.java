package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * A NestedScrollView that is pulled down to refresh.
 */
public class PullToRefreshNestedScrollView extends SwipeRefreshLayout {
  private final NestedScrollView mView;

  public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    NestedScrollView view = new NestedScrollView(context);
    mView = view;
    addView(mView);
  }

  public NestedScrollView getRefreshableView() {
    return mView;
  }
}
