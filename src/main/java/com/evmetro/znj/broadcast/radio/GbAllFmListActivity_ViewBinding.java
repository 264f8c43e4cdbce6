/*
 * Binds GbAllFmListActivity's view fields to views found under a root view and sends taps on the
 * pull-down and pull-up icons to its onViewClicked method. The constructor looks up each id once.
 * It stores the typed view on the activity, and for the two icons it also keeps the view here so
 * the listener can be removed later. unbind undoes all of this and may run only once.
 */
package com.evmetro.znj.broadcast.radio;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

public class GbAllFmListActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind, which nulls it so that a second call can be detected.
   */
  private GbAllFmListActivity target;

  /**
   * Kept apart from target.mIvPullDown so the listener can still be detached after the activity
   * field is cleared.
   */
  private View pullDownClickView;

  private View pullUpClickView;

  /**
   * Uses the decor view as the root, so every id is searched across the whole window. The content
   * view must already be set, or the required lookups fail.
   */
  public GbAllFmListActivity_ViewBinding(GbAllFmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GbAllFmListActivity_ViewBinding(final GbAllFmListActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.all_fm_tabs, "field 'mSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.all_fm_pager, "field 'mPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // in the failure message.
    view = Utils.findRequiredView(source, R.id.iv_pull_down, "field 'mIvPullDown' and method 'onViewClicked'");
    target.mIvPullDown = Utils.castView(view, R.id.iv_pull_down, "field 'mIvPullDown'", ImageView.class);
    pullDownClickView = view;
    // DebouncingOnClickListener passes on only one call from a quick burst of taps. onViewClicked
    // gets the tapped view, so one method can tell the down icon from the up icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pull_up, "field 'mIvPullUp' and method 'onViewClicked'");
    target.mIvPullUp = Utils.castView(view, R.id.iv_pull_up, "field 'mIvPullUp'", ImageView.class);
    pullUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlShowPullDown = Utils.findRequiredViewAsType(source, R.id.ll_show_pull_down, "field 'mLlShowPullDown'", LinearLayout.class);
    target.mLlShowPullUp = Utils.findRequiredViewAsType(source, R.id.ll_show_pull_up, "field 'mLlShowPullUp'", LinearLayout.class);
    // Stored as a plain View, so no cast or type check is made.
    target.mBgView = Utils.findRequiredView(source, R.id.bg_view, "field 'mBgView'");
    target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
    target.mLayoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_normal, "field 'mLayoutNormal'", LinearLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    GbAllFmListActivity target = this.target;
    // A second call fails here instead of reaching the listener views below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabStrip = null;
    target.mPager = null;
    target.mIvPullDown = null;
    target.mIvPullUp = null;
    target.mLlShowPullDown = null;
    target.mLlShowPullUp = null;
    target.mBgView = null;
    target.mFmNavTopBar = null;
    target.mLayoutNormal = null;
    target.mErrorView = null;

    // Each listener captures target, so leaving it attached would keep the activity reachable from
    // its views.
    pullDownClickView.setOnClickListener(null);
    pullDownClickView = null;
    pullUpClickView.setOnClickListener(null);
    pullUpClickView = null;
  }
}
