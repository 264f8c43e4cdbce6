package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/**
 * A fragment whose layout holds a pull-to-refresh list (R.id.base_recycler_view): it shows the
 * subclass's adapter and loads the data when created and when pulled.
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment {
  PullToRefreshRecyclerView mPtrRecyclerView;

  protected abstract RecyclerView.Adapter<?> getAdapter();

  /** Loads the list; the subclass calls onLoaded when it has. */
  protected abstract void loadData();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPtrRecyclerView.getRefreshableView().setAdapter(getAdapter());
    mPtrRecyclerView.setOnRefreshListener(this::loadData);
    loadData();
  }

  protected void onLoaded() {
    mPtrRecyclerView.setRefreshing(false);
  }
}
