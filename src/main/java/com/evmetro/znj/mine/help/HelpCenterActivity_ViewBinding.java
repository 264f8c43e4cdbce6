/*
 * Connects a HelpCenterActivity's refresh list and header icon to their views and makes the back
 * button call back(). The views are found below the window's decor view unless another root is
 * passed in. Only the back button is kept: it has no field of its own, but unbind must still
 * remove its listener.
 */
package com.evmetro.znj.mine.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View viewBtnBack;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.icon_helpcenter, "field 'helpIcon'", SimpleDraweeView.class);
    // This lookup serves only the click handler, so no cast or field assignment follows it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.helpIcon = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
