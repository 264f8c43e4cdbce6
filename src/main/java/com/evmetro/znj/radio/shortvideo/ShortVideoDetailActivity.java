/*
 * Screen for one short video, built from its launching intent. The URL goes to the player. The id
 * and title go to a ShortVideoHeadView, whose adapter fills the pull-to-refresh list. The intent's
 * extras become the arguments of a ZjCommentFragment placed in the bottom layout. One
 * CommentPresenter is shared with the head, and a sent comment reported through onCommentSent
 * reloads the head's comments. The player starts on resume, pauses on pause and is released with
 * the presenter on destroy.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.radio.comment.Share;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;

/**
 * A short video ("intent_key_id", "intent_key_name" = title, "intent_key_url" = video): the
 * player, the head with the comments under it, and the comment bar.
 */
public class ShortVideoDetailActivity extends BaseActivity<Void> implements ZjCommentFragment.Listener {
  IjkVideoView ijkVideoView;
  PullToRefreshRecyclerView pullToRecyclerView;
  FrameLayout layout_send_comment;
  private final CommentPresenter mPresenter = new CommentPresenter(this);
  private ShortVideoHeadView mHead;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_short_video_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing id extra gives 0.
    int id = getIntent().getIntExtra("intent_key_id", 0);
    ijkVideoView.setUrl(getIntent().getStringExtra("intent_key_url"));
    mHead = new ShortVideoHeadView(this, mPresenter, id, getIntent().getStringExtra("intent_key_name"));
    pullToRecyclerView.getRefreshableView().setAdapter(mHead.adapter);
    mHead.loadComments();
    // Only on a first creation; after recreation the fragment manager restores the fragment it
    // already had.
    if (savedInstanceState == null) {
      ZjCommentFragment comments = new ZjCommentFragment();
      comments.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().replace(R.id.layout_bottom, comments).commitNow();
    }
  }

  @Override
  public void onCommentSent(RadioState state) {
    mHead.loadComments();
  }

  @Override
  protected void onPause() {
    ijkVideoView.pause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ijkVideoView.start();
  }

  public void clickBack() {
    finish();
  }

  public void clickShare() {
    Share.share(this, getIntent().getStringExtra("intent_key_name"), getIntent().getStringExtra("intent_key_url"));
  }

  @Override
  protected void onDestroy() {
    ijkVideoView.release();
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
