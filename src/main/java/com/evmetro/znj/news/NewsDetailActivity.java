/*
 * Shows a news item's comments in a pull-to-refresh list and lets the user write one. A
 * CommentPresenter, built with this activity as its view, loads comments for kind "news" and the
 * id from the intent. The bottom area switches between a comment bar and an edit box, and the edit
 * box switches between the keyboard and an emoji panel. After a comment is sent, the badge takes
 * the server's count and the list reloads.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.comment.CommentAdapter;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.Share;
import com.evmetro.znj.util.Util;

/**
 * A news item ("intent_key_id", "intent_key_name" = title, "intent_key_url" = link) with its
 * comments, their count on the comment icon, and the comment box.
 */
public class NewsDetailActivity extends BaseActivity<Void> {
  /**
   * Sent with every load and send so the server files comments under news items.
   */
  private static final String KIND = "news";

  ToolbarActionbar toolbarActionbar;
  LinearLayout commentGroupView;
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  LinearLayout commentBoxLayout;
  LinearLayout commentEditLayout;
  EditText commentContentEdit;
  BadgeView commentNumBv;
  ImageView faceIv;
  ImageView keywordIv;
  FrameLayout faceContainer;
  View blankView;
  private final CommentPresenter mPresenter = new CommentPresenter(this);
  /**
   * No header view, so each adapter position is a comment index.
   */
  private final CommentAdapter mAdapter = new CommentAdapter(null);
  private int mId;

  @Override
  protected void parserIntent() {
    // A missing id extra gives 0, which is then used for every comment call.
    mId = getIntent().getIntExtra("intent_key_id", 0);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_news_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolbarActionbar.setTitle(getIntent().getStringExtra("intent_key_name"));
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    // Attaches the emoji panel to the comment field.
    Util.emoji(faceContainer, commentContentEdit);
    // Starts with the comment bar showing and the edit box and keyboard hidden.
    showEditBox(false);
    loadComments();
  }

  private void loadComments() {
    // Always asks for the newest comments first; the badge shows the size of the loaded list.
    mPresenter.load(KIND, mId, true, comments -> {
      mAdapter.setComments(comments);
      commentNumBv.setBadgeCount(comments.size());
    });
  }

  /** The edit box (with the keyboard) in place of the comment bar, or back. */
  private void showEditBox(boolean show) {
    // The blank view is shown together with the edit box and hidden with it.
    commentEditLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    blankView.setVisibility(show ? View.VISIBLE : View.GONE);
    commentBoxLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    // Each switch resets the emoji panel, so the box always opens in keyboard mode.
    showFace(false);
    if (show) {
      Util.showKeyboard(commentContentEdit);
    } else {
      Util.hideKeyboard(commentContentEdit);
    }
  }

  private void showFace(boolean face) {
    // The face and keyboard icons swap so only the one leading to the other mode is visible.
    faceContainer.setVisibility(face ? View.VISIBLE : View.GONE);
    faceIv.setVisibility(face ? View.GONE : View.VISIBLE);
    keywordIv.setVisibility(face ? View.VISIBLE : View.GONE);
  }

  public void viewClick(View v) {
    int id = v.getId();
    if (id == R.id.iv_news_comment_face_btn) {
      // The keyboard is hidden first so it and the emoji panel are not both on screen.
      Util.hideKeyboard(commentContentEdit);
      showFace(true);
    } else if (id == R.id.iv_news_comment_keyword_btn) {
      showFace(false);
      Util.showKeyboard(commentContentEdit);
    } else if (id == R.id.tv_comment_btn) {
      showEditBox(true);
    } else if (id == R.id.frame_share_btn) {
      Share.share(this, getIntent().getStringExtra("intent_key_name"), getIntent().getStringExtra("intent_key_url"));
    } else if (id == R.id.tv_comment_send) {
      // News comments are sent with the anonymous flag off and an image count of 0; the callback
      // runs only when the server answers.
      mPresenter.send(KIND, mId, commentContentEdit.getText().toString(), false, 0, state -> {
        commentContentEdit.setText("");
        // The badge first takes the server's count, then loadComments sets it to the size of the
        // reloaded list.
        commentNumBv.setBadgeCount(state.getCount());
        showEditBox(false);
        loadComments();
      });
    } else if (id == R.id.frame_pl_icon) {
      // Jumps to the top of the comment list.
      mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(0);
    }
  }

  @Override
  protected void onDestroy() {
    // Drops pending calls before super so their callbacks no longer reach this screen.
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
