/*
 * Comment bar for a short video. Its input, emoji and extra panels, image strip and anonymous
 * toggle are run by a ReplyBar, built once the views exist. The click handlers forward to the
 * ReplyBar and swap the emoji and keyboard icons. clickSendBtn sends under the "video" kind with
 * the id from the arguments and passes the result to the activity when it implements Listener.
 * ZjDialogSelectPic starts a camera or gallery pick whose result returns through onActivityResult
 * to the ReplyBar.
 */
package com.evmetro.znj.radio.shortvideo.widget;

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
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.radio.comment.ReplyBar;

/**
 * The short video's comment bar (arguments: the video's "intent_key_id"); the host, if it is a
 * Listener, hears of each comment sent.
 */
public class ZjCommentFragment extends BaseFragment {
  /** Told the video's comment count after each comment. */
  public interface Listener {
    void onCommentSent(RadioState state);
  }

  EditText etReply;
  LinearLayout layoutInput;
  ImageView ivAddEmoj;
  ImageView ivKeyboard;
  ImageView ivAddOther;
  BadgeView tvImgNum;
  FrameLayout layoutImg;
  FrameLayout layoutFace;
  LinearLayout layoutAdd;
  View view_empty;
  ZjPopulateImgLayout populateImgLayout;
  TextView tv_anonymous;
  ImageView iv_anonymous;
  private CommentPresenter mPresenter;
  private ReplyBar mReplyBar;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_zj_comment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created with each view, so onDestroyView can unsubscribe the presenter of the view being
    // destroyed.
    mPresenter = new CommentPresenter(this);
    mReplyBar = new ReplyBar(etReply, layoutFace, layoutAdd, iv_anonymous, tv_anonymous, populateImgLayout, tvImgNum, null);
    // Starts with the emoji icon shown; the emoji and keyboard clicks swap the two icons so only
    // one is visible.
    ivKeyboard.setVisibility(View.GONE);
  }

  public void cliceInputEt() {
    mReplyBar.keyboard();
  }

  public void clickEmoj(View v) {
    mReplyBar.toggleEmoji();
    ivAddEmoj.setVisibility(View.GONE);
    ivKeyboard.setVisibility(View.VISIBLE);
  }

  public void clickKeyboard(View v) {
    mReplyBar.keyboard();
    ivKeyboard.setVisibility(View.GONE);
    ivAddEmoj.setVisibility(View.VISIBLE);
  }

  public void clickAddOther() {
    mReplyBar.toggleAdd();
  }

  public void cliceAnonymous() {
    mReplyBar.toggleAnonymous();
  }

  public void clickSendBtn() {
    // getArguments must be set; ShortVideoDetailActivity passes its intent extras.
    mReplyBar.send(mPresenter, ShortVideoHeadView.KIND, getArguments().getInt("intent_key_id"), state -> {
      if (getActivity() instanceof Listener) {
        ((Listener) getActivity()).onCommentSent(state);
      }
    });
  }

  public void clickAddImg() {
    new ZjDialogSelectPic(this).show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    mReplyBar.onResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroyView() {
    mPresenter.unSubscribe();
    super.onDestroyView();
  }
}
