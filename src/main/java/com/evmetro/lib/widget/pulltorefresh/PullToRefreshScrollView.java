package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that is pulled down to refresh.
 */
public class PullToRefreshScrollView extends SwipeRefreshLayout {
  private final ScrollView mView;

  public PullToRefreshScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ScrollView view = new ScrollView(context);
    mView = view;
    addView(mView);
  }

  public ScrollView getRefreshableView() {
    return mView;
  }
}
