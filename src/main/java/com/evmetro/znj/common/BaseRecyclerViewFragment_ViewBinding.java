package com.evmetro.znj.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

/**
 * Binds the pull-to-refresh list shared by the recycler-view fragments; subclass bindings call
 * this constructor first and unbind it last.
 */
public class BaseRecyclerViewFragment_ViewBinding implements Unbinder {
  private BaseRecyclerViewFragment target;

  public BaseRecyclerViewFragment_ViewBinding(BaseRecyclerViewFragment target, View source) {
    this.target = target;

    target.mPtrRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mPtrRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrRecyclerView = null;
  }
}
