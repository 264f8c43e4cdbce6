/*
 * Header for a short video's comments. It inflates its own layout, binds its views with
 * ButterKnife and owns the CommentAdapter the host list shows. On construction it asks the
 * presenter for the video's praise state, and showPraise applies it; the praise toggle reuses the
 * same callback. loadComments fetches comments in the current order and refreshes both the adapter
 * and the count text. Any other click flips mNewestFirst and reloads.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.comment.CommentAdapter;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.util.Constants;

import butterknife.ButterKnife;

/**
 * The head of a short video's comment list: title, praise and comment counts, and the comment
 * order. It loads the video's praise and comments (into the adapter it heads).
 */
public class ShortVideoHeadView extends LinearLayout {
  /**
   * Sent with every praise and comment call. ZjCommentFragment sends new comments under the same
   * kind, so both must stay equal.
   */
  static final String KIND = "video";

  TextView tvVideoTitle;
  TextView tvVideoPubTime;
  TextImageView tvPraise;
  TextView tvVideoFrom;
  TextView tvAuthor;
  TextView tvDesc;
  TextView tvCommentNum;
  TextImageView tvSort;
  public final CommentAdapter adapter = new CommentAdapter(this);
  private final CommentPresenter mPresenter;
  private final int mVideoId;
  /**
   * False until the first sort click, which sets the label to newest-first.
   */
  private boolean mNewestFirst;

  public ShortVideoHeadView(Context context, CommentPresenter presenter, int videoId, String title) {
    super(context);
    mPresenter = presenter;
    mVideoId = videoId;
    LayoutInflater.from(context).inflate(R.layout.layout_short_video_head_view, this, true);
    ButterKnife.bind(this);
    tvVideoTitle.setText(title);
    presenter.state(Constants.Url.RADIO_PRAISE, KIND, videoId, this::showPraise);
  }

  private void showPraise(RadioState state) {
    tvPraise.setSelected(state.isOn());
    tvPraise.setText(String.valueOf(state.getCount()));
  }

  public void loadComments() {
    mPresenter.load(KIND, mVideoId, mNewestFirst, comments -> {
      adapter.setComments(comments);
      tvCommentNum.setText(getContext().getString(R.string.radio_comment_count, comments.size()));
    });
  }

  /**
   * Any view other than the praise one is treated as the sort control.
   */
  public void onViewClicked(View v) {
    if (v.getId() == R.id.tv_praise) {
      mPresenter.toggle(Constants.Url.RADIO_PRAISE, KIND, mVideoId, this::showPraise);
    } else {
      mNewestFirst = !mNewestFirst;
      tvSort.setText(mNewestFirst ? R.string.radio_newest_first : R.string.radio_oldest_first);
      loadComments();
    }
  }
}
