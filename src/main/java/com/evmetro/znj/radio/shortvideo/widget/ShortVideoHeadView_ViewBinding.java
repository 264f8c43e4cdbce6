/*
 * Binds a custom header view to its own children. Six text views and two TextImageView items are
 * stored in its fields. The praise and sort items also send debounced clicks to the single
 * onViewClicked(View) handler, which gets the tapped view. unbind clears the eight fields and the
 * two listeners.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class ShortVideoHeadView_ViewBinding implements Unbinder {
  private ShortVideoHeadView target;

  private View viewTvPraise;

  private View viewTvSort;

  public ShortVideoHeadView_ViewBinding(ShortVideoHeadView target) {
    // The header is its own search root because the views it binds are its descendants, so it must
    // be inflated before this runs.
    this(target, target);
  }

  public ShortVideoHeadView_ViewBinding(final ShortVideoHeadView target, View source) {
    this.target = target;

    View view;
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoPubTime = Utils.findRequiredViewAsType(source, R.id.tv_video_pub_time, "field 'tvVideoPubTime'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the found
    // view is a TextImageView and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextImageView.class);
    viewTvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards p0, the tapped view, because praise and sort share this one handler.
        target.onViewClicked(p0);
      }
    });
    target.tvVideoFrom = Utils.findRequiredViewAsType(source, R.id.tv_video_from, "field 'tvVideoFrom'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // Sort follows the same pattern as praise: one required lookup, a typed cast into the field,
    // and a private copy for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextImageView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoPubTime = null;
    target.tvPraise = null;
    target.tvVideoFrom = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.tvCommentNum = null;
    target.tvSort = null;

    // Listeners are detached through the private copies, which still hold the views after the
    // target's fields have been nulled above.
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
  }
}
