/*
 * Wraps a new RecyclerView in the swipe-to-refresh base and gives it a vertical
 * LinearLayoutManager, so callers only need to set an adapter.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView that is pulled down to refresh.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
  public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs, new RecyclerView(context));
    getRefreshableView().setLayoutManager(new android.support.v7.widget.LinearLayoutManager(context));
  }
}
