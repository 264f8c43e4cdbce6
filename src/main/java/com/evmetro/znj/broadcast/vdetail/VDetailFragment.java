/*
 * Extends the chat input with the channel screen. The player plays the stream from the arguments,
 * or the no-live panel shows when there is none, and messages load through the inherited
 * presenter. After each sent message the list reloads, and if it grew, a tip offers to jump to the
 * end. Leaving the view stops the player.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.comment.CommentAdapter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.radio.comment.Share;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A live channel (arguments "intent_key_id", "intent_key_name", "intent_key_url" = its stream):
 * the player, or the no-live panel when there is no stream, its messages and the reply bar.
 */
public class VDetailFragment extends MessageFragment {
  PlayerCallViewController mController;
  FrameLayout mNoLiveContainer;
  TextView mTvLiveStatus;
  TextView mLiveChannelName;
  SimpleDraweeView mNoLiveImg;
  PullToRefreshRecyclerView mPullRecyclerViewLayout;
  TextView tvNewMsg;
  ErrorView mLayoutEmpty;
  View viewInputMask;
  /**
   * Created with no comments and filled by loadMessages.
   */
  private final CommentAdapter mAdapter = new CommentAdapter(null);

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_vdetail;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String stream = getArguments().getString("intent_key_url");
    mLiveChannelName.setText(getArguments().getString("intent_key_name"));
    // A missing URL argument means no live stream: the status text says so, and the no-live panel
    // shows instead of playback.
    mTvLiveStatus.setText(stream == null ? R.string.radio_no_live : R.string.radio_live);
    mNoLiveContainer.setVisibility(stream == null ? View.VISIBLE : View.GONE);
    if (stream != null) {
      mController.play(stream);
    }
    mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
    tvNewMsg.setVisibility(View.GONE);
    // The first load passes no tip, so messages already present on opening never bring up the
    // new-message tip.
    loadMessages(false);
  }

  /** Loads the channel's messages; newer ones than shown bring up the new-message tip. */
  private void loadMessages(boolean tip) {
    mPresenter.load(KIND, channelId(), false, messages -> {
      // Compared before setComments, since afterwards the count equals the new list; for example,
      // 5 shown and 7 loaded sets more to true.
      boolean more = messages.size() > mAdapter.getItemCount();
      mAdapter.setComments(messages);
      mLayoutEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
      if (tip && more) {
        tvNewMsg.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  protected void onMessageSent(RadioState state) {
    super.onMessageSent(state);
    loadMessages(true);
  }

  public void clickNewMsg() {
    RecyclerView list = mPullRecyclerViewLayout.getRefreshableView();
    list.scrollToPosition(mAdapter.getItemCount() - 1);
    tvNewMsg.setVisibility(View.GONE);
  }

  public void clicviewInputMask(View v) {
    hideInput();
  }

  public void clickBack(View v) {
    getActivity().finish();
  }

  public void clickShare(View v) {
    Share.share(getContext(), getArguments().getString("intent_key_name"), getArguments().getString("intent_key_url"));
  }

  @Override
  public void onDestroyView() {
    // Stops the player before the parent drops the subscriptions and the view goes away.
    mController.stop();
    super.onDestroyView();
  }
}
