package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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

  /** The layout's own child goes into the scroll view. */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (mView == null || child == mView) {
      super.addView(child, index, params);
    } else {
      mView.addView(child, params);
    }
  }

  public NestedScrollView getRefreshableView() {
    return mView;
  }
}
