/*
 * Connects a NewsDetailActivity to its comment list, comment input area, face panel and share and
 * comment buttons, looked up by id in the window's decor view. Six clickable views all route to
 * one handler, viewClick, which receives the clicked view as its argument. Each listener is a
 * DebouncingOnClickListener, so one debounce gate covers all six. The six views are held in fields
 * so unbind, which may run once, can clear the eleven target fields and then detach every
 * listener.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.widget.BadgeView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Each of these six views carries a listener capturing the activity; keeping them lets unbind
   * break that link.
   */
  private View viewIvNewsCommentFaceBtn;

  private View viewIvNewsCommentKeywordBtn;

  private View viewTvCommentBtn;

  private View viewFrameShareBtn;

  private View viewTvCommentSend;

  private View viewFramePlIcon;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Must run after setContentView, because every lookup below is required and throws if its id
    // is absent from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarActionbar'", ToolbarActionbar.class);
    target.commentGroupView = Utils.findRequiredViewAsType(source, R.id.layout_comment_groupview, "field 'commentGroupView'", LinearLayout.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_news_comment, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.commentBoxLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_box, "field 'commentBoxLayout'", LinearLayout.class);
    target.commentEditLayout = Utils.findRequiredViewAsType(source, R.id.layout_comment_edit, "field 'commentEditLayout'", LinearLayout.class);
    target.commentContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_comment_content, "field 'commentContentEdit'", EditText.class);
    target.commentNumBv = Utils.findRequiredViewAsType(source, R.id.comment_num_point_bv, "field 'commentNumBv'", BadgeView.class);
    // faceIv and keywordIv are both fields and click sources, each fetched once; a view of the
    // wrong type fails in castView with the field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_news_comment_face_btn, "field 'faceIv' and method 'viewClick'");
    target.faceIv = Utils.castView(view, R.id.iv_news_comment_face_btn, "field 'faceIv'", ImageView.class);
    viewIvNewsCommentFaceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets viewClick tell this view apart from the other five that share the
        // handler.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_comment_keyword_btn, "field 'keywordIv' and method 'viewClick'");
    target.keywordIv = Utils.castView(view, R.id.iv_news_comment_keyword_btn, "field 'keywordIv'", ImageView.class);
    viewIvNewsCommentKeywordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.faceContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'faceContainer'", FrameLayout.class);
    // blankView is kept as a plain View, so no cast and no type check are made.
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    // The tv_comment_btn, frame_share_btn, tv_comment_send and frame_pl_icon views have no target
    // fields; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_comment_btn, "method 'viewClick'");
    viewTvCommentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_share_btn, "method 'viewClick'");
    viewFrameShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "method 'viewClick'");
    viewTvCommentSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_pl_icon, "method 'viewClick'");
    viewFramePlIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind throw at the check above instead of
    // reaching the already-cleared view fields.
    this.target = null;

    target.toolbarActionbar = null;
    target.commentGroupView = null;
    target.mPullToRefreshRecyclerView = null;
    target.commentBoxLayout = null;
    target.commentEditLayout = null;
    target.commentContentEdit = null;
    target.commentNumBv = null;
    target.faceIv = null;
    target.keywordIv = null;
    target.faceContainer = null;
    target.blankView = null;

    // Listeners are removed after the fields are cleared; neither step depends on the other, since
    // both use only references held here.
    viewIvNewsCommentFaceBtn.setOnClickListener(null);
    viewIvNewsCommentFaceBtn = null;
    viewIvNewsCommentKeywordBtn.setOnClickListener(null);
    viewIvNewsCommentKeywordBtn = null;
    viewTvCommentBtn.setOnClickListener(null);
    viewTvCommentBtn = null;
    viewFrameShareBtn.setOnClickListener(null);
    viewFrameShareBtn = null;
    viewTvCommentSend.setOnClickListener(null);
    viewTvCommentSend = null;
    viewFramePlIcon.setOnClickListener(null);
    viewFramePlIcon = null;
  }
}
