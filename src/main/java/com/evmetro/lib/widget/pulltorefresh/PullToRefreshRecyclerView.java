package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView that is pulled down to refresh.
 */
public class PullToRefreshRecyclerView extends SwipeRefreshLayout {
  private final RecyclerView mView;

  public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    RecyclerView view = new RecyclerView(context);
    view.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(context));
    mView = view;
    addView(mView);
  }

  public RecyclerView getRefreshableView() {
    return mView;
  }
}
