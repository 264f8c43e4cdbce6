/*
 * Wires the live channel's reply input. onViewCreated builds a CommentPresenter and a ReplyBar
 * over the layout's views, and the click handlers forward to the bar. Sending passes the
 * presenter, the "live" kind, the channel id from the arguments and onMessageSent as the callback.
 * Subclasses can override onMessageSent and call hideInput. The presenter's subscriptions are
 * dropped in onDestroyView.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.radio.comment.ReplyBar;

/**
 * The live channel's chat input (arguments: the channel's "intent_key_id"): the reply bar, whose
 * messages are the channel's "live" comments.
 */
public class MessageFragment extends BaseFragment {
  static final String KIND = "live";

  LinearLayout relKeybroad;
  EditText etReply;
  LinearLayout addContainer;
  LinearLayout imgBtn;
  LinearLayout anonyBtn;
  ImageView anonyIcon;
  TextView anonyTv;
  FrameLayout emojiContainer;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  View mEmptyView;
  View mAddView;
  protected CommentPresenter mPresenter;
  private ReplyBar mReplyBar;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_message;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter and the bar exist only from here on, so the click handlers and sendMsg must
    // not run before the view is created.
    mPresenter = new CommentPresenter(this);
    mReplyBar = new ReplyBar(etReply, emojiContainer, addContainer, anonyIcon, anonyTv, populateImgLayout, null,
        view.findViewById(R.id.view_input_mask));
  }

  protected int channelId() {
    // Throws if the fragment was created without arguments; if the key is absent, the id is 0.
    return getArguments().getInt("intent_key_id");
  }

  public void keybroadOnClick() {
    mReplyBar.keyboard();
  }

  public void imgOnClick() {
    ReplyBar.pick(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every activity result goes to the reply bar, whatever its request code.
    mReplyBar.onResult(requestCode, resultCode, data);
  }

  public void anonyOnClick() {
    mReplyBar.toggleAnonymous();
  }

  public void addOnClick() {
    mReplyBar.toggleAdd();
  }

  public void emojiOnClick() {
    mReplyBar.toggleEmoji();
  }

  public void sendMsg() {
    mReplyBar.send(mPresenter, KIND, channelId(), this::onMessageSent);
  }

  /** The hidden mask, keyboard and panels. */
  protected void hideInput() {
    mReplyBar.hide();
  }

  /** The server took the message: the channel now holds state.getCount() messages. */
  protected void onMessageSent(RadioState state) {
    mEmptyView.setVisibility(View.GONE);
  }

  @Override
  public void onDestroyView() {
    // Drops the presenter's pending requests before the view goes, so their callbacks do not reach
    // views that no longer exist.
    mPresenter.unSubscribe();
    super.onDestroyView();
  }
}
