/*
 * Binds an Html5Activity's toolbar, refresh layout, progress bar, web view and toolbar icons to
 * its fields, and wires the toolbar close and left icons to closeClick and backClick. Each lookup
 * is required, so a layout that lacks one of these ids, or holds the wrong view type there, makes
 * the constructor throw. unbind reverses this once: it nulls every field, then removes both click
 * listeners through the views it kept.
 */
package com.evmetro.znj.common.html5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;

public class Html5Activity_ViewBinding implements Unbinder {
  private Html5Activity target;

  private View viewToolbarClose;

  private View viewToolbarLeft;

  public Html5Activity_ViewBinding(Html5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Html5Activity_ViewBinding(final Html5Activity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    // One lookup serves both the closeTv field and the click binding, and the description names
    // both uses so a missing-id error reports each of them.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'closeTv' and method 'closeClick'");
    target.closeTv = Utils.castView(view, R.id.toolbar_close, "field 'closeTv'", ImageView.class);
    // Also kept here because unbind must still reach the view after closeTv has been set to null.
    viewToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'backIv' and method 'backClick'");
    target.backIv = Utils.castView(view, R.id.toolbar_left, "field 'backIv'", ImageView.class);
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", ScrollSwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.WebViewProgress, "field 'mProgressBar'", ProgressBar.class);
    target.mCurrentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mCurrentWebView'", X5WebView.class);
    // The right toolbar icon is bound as a field only and gets no click listener here.
    target.seting_icon = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'seting_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    Html5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.closeTv = null;
    target.backIv = null;
    target.swipeLayout = null;
    target.mProgressBar = null;
    target.mCurrentWebView = null;
    target.seting_icon = null;

    // Runs after the fields are cleared and uses viewToolbarClose and viewToolbarLeft, not target,
    // to reach the views.
    viewToolbarClose.setOnClickListener(null);
    viewToolbarClose = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
