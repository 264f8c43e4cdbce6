/*
 * Wires a CollectFragment's pull-to-refresh list and cancel button to views under a given root
 * view, and routes cancel clicks to cancelCollect. The constructor fills the fragment's fields and
 * keeps the button so that unbind, which may run only once, can clear those fields and detach the
 * listener.
 */
package com.evmetro.znj.mine.collect;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  private View viewBtnCollectCancel;

  /**
   * This class has no single-argument form, so the caller must pass the fragment's root view for
   * the lookups.
   */
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recycler_view, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
    // One lookup serves both the field and the click handler, and the cast then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_collect_cancel, "field 'cancelButton' and method 'cancelCollect'");
    target.cancelButton = Utils.castView(view, R.id.btn_collect_cancel, "field 'cancelButton'", Button.class);
    viewBtnCollectCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCollect();
      }
    });
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrRecyclerView = null;
    target.cancelButton = null;

    viewBtnCollectCancel.setOnClickListener(null);
    viewBtnCollectCancel = null;
  }
}
