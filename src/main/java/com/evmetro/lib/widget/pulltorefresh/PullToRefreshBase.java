package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that is pulled down to refresh; the children the layout gives it go into that view.
 */
public class PullToRefreshBase<T extends ViewGroup> extends SwipeRefreshLayout {
  private final T mView;

  PullToRefreshBase(Context context, AttributeSet attrs, T view) {
    super(context, attrs);
    mView = view;
    addView(mView);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (mView == null || child == mView) {
      super.addView(child, index, params);
    } else {
      mView.addView(child, params);
    }
  }

  public T getRefreshableView() {
    return mView;
  }
}
