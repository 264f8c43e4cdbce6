/*
 * Plays one radio programme at a time from a list in the arguments and shows its details, comments
 * and collect and recommend state. mIndex picks the current programme. showProgramme fills the
 * header, asks for both states and loads the comments, and moveTo changes the index and also
 * starts playback. A single MediaPlayer is released and rebuilt on each play. Text replies and
 * images go through a ReplyBar and voice replies through the record button; both end in commented,
 * which shows the count and reloads. onDestroyView releases the player and drops pending calls.
 */
package com.evmetro.znj.radio.formdetail;

import android.Manifest;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.comment.CommentAdapter;
import com.evmetro.znj.radio.comment.CommentPresenter;
import com.evmetro.znj.radio.comment.RadioState;
import com.evmetro.znj.radio.comment.ReplyBar;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A radio programme (arguments: the programme list under EXTRA_PROGRAMMES): plays it with
 * MediaPlayer, moves to the previous or next programme, and holds its comments, collect and
 * recommend.
 */
public class RadioFormDetailFragment extends BaseFragment {
  /**
   * The arguments must hold a non-empty List of RadioProgramme under this key; current and moveTo
   * index into it.
   */
  public static final String EXTRA_PROGRAMMES = "radio_programmes";
  /**
   * Sent with every presenter call for this screen.
   */
  private static final String KIND = "fm";

  RelativeLayout mRlReturnHearParent;
  LinearLayout mLLConversation;
  View mVPlay;
  SimpleDraweeView mMyImageView;
  TextView mRadioTime;
  TextView mTvAuthor;
  TextView mTvCollected;
  TextView mTvForumTitle;
  Toolbar mToolbarr;
  SimpleDraweeView mIvPlayBg;
  ImageView mIvToPlaying;
  FrameLayout mPlayParent;
  SeekBar mSbProgress;
  TextView mTvTimeStart;
  TextView mTvTimeEnd;
  ImageView mIvPrevious;
  ImageView mIvPlay;
  ImageView mIvNext;
  LinearLayout relKeybroad;
  CoordinatorLayout rootLayout;
  RelativeLayout mLLContent;
  View mViewDiver;
  RelativeLayout mRelEmpty;
  TextView mAssessCount;
  TextView mTvOrder;
  FmNavTopBar mFmNavTopBar;
  TextImageView mLimitVisible;
  PullToRefreshRecyclerView refreshView;
  EditText etReply;
  AudioRecordButton mAudioRecorderButton;
  ImageView mVoiceButton;
  LinearLayout mTopicDetailCommentLl;
  BadgeView imgNum;
  LinearLayout addContainer;
  LinearLayout imgBtn;
  MyReward mReward;
  TextView ivRecommend;
  MyImageView userIcon;
  TextView userName;
  AwesomeTextView userLevel;
  AwesomeTextView ivHost;
  TextView tvDate;
  TextImageView tvRecommend;
  TextImageView tvViewCount;
  TextView tvContent;
  LinearLayout imgContainerr;
  SwipeRefreshLayout mRefreshSwipe;
  AppBarLayout mAppBarLayout;
  LinearLayout anonyBtn;
  ImageView anonyIcon;
  TextView anonyTv;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  FrameLayout emojiContainer;
  private List<RadioProgramme> mProgrammes;
  /**
   * Kept within 0 to size - 1 by moveTo.
   */
  private int mIndex;
  /**
   * Null until the first play and again after release; onViewPlayClicked uses this to decide
   * whether to build a player.
   */
  private MediaPlayer mPlayer;
  /**
   * Starts false, so the first load asks for the oldest comments first.
   */
  private boolean mNewestFirst;
  private CommentPresenter mPresenter;
  private ReplyBar mReplyBar;
  private final CommentAdapter mAdapter = new CommentAdapter(null);

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_radio_form_detail;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Unchecked cast; anything else stored under the key fails here.
    mProgrammes = (List<RadioProgramme>) getArguments().getSerializable(EXTRA_PROGRAMMES);
    mPresenter = new CommentPresenter(this);
    // No mask view on this screen, so null is passed.
    mReplyBar = new ReplyBar(etReply, emojiContainer, addContainer, anonyIcon, anonyTv, populateImgLayout, imgNum, null);
    refreshView.getRefreshableView().setAdapter(mAdapter);
    // The reply bar stays hidden until commentLlClick, and the voice button until
    // topicDetailVoiceClick.
    relKeybroad.setVisibility(View.GONE);
    mAudioRecorderButton.setVisibility(View.GONE);
    mAudioRecorderButton.setOnRecorded((voice, seconds) ->
        mPresenter.sendVoice(KIND, current().id, voice, seconds, this::commented));
    // Shows the first programme (index 0) without starting playback.
    showProgramme();
  }

  private RadioProgramme current() {
    return mProgrammes.get(mIndex);
  }

  /** Shows the current programme and loads its comments. */
  private void showProgramme() {
    RadioProgramme p = current();
    mFmNavTopBar.setTitle(p.title);
    mTvForumTitle.setText(p.title);
    mTvAuthor.setText(p.author);
    mRadioTime.setText(p.time);
    mMyImageView.setImageURI(p.image);
    mReward.setTarget(p.hostId, p.author);
    // Both state answers use the same handlers as the toggles, so the initial state and later
    // changes look the same.
    mPresenter.state(Constants.Url.RADIO_COLLECT, KIND, p.id, this::showCollected);
    mPresenter.state(Constants.Url.RADIO_RECOMMEND, KIND, p.id, this::showRecommend);
    loadComments();
  }

  private void loadComments() {
    // The count shows the loaded list's size, and the empty view appears only for an empty list.
    mPresenter.load(KIND, current().id, mNewestFirst, comments -> {
      mAdapter.setComments(comments);
      mAssessCount.setText(String.valueOf(comments.size()));
      mRelEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    });
  }

  public void onViewPlayClicked() {
    // The first tap builds and prepares a player; later taps pause or resume it, and the play
    // icon's selected state follows.
    if (mPlayer == null) {
      play();
    } else if (mPlayer.isPlaying()) {
      mPlayer.pause();
      mIvPlay.setSelected(false);
    } else {
      mPlayer.start();
      mIvPlay.setSelected(true);
    }
  }

  /** Prepares the current programme's audio and starts it once prepared. */
  private void play() {
    // Any earlier player is released first so only one is ever alive.
    release();
    mPlayer = new MediaPlayer();
    mPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
    // prepareAsync returns before the audio is ready, so start and the duration are handled here;
    // the seek bar's max is the duration in milliseconds.
    mPlayer.setOnPreparedListener(mp -> {
      mp.start();
      mSbProgress.setMax(mp.getDuration());
      mTvTimeEnd.setText(time(mp.getDuration()));
    });
    // The player is kept after completion, so the next tap calls start on it.
    mPlayer.setOnCompletionListener(mp -> mIvPlay.setSelected(false));
    try {
      mPlayer.setDataSource(current().url);
      mPlayer.prepareAsync();
      // The icon shows playing as soon as preparing starts, before any sound.
      mIvPlay.setSelected(true);
    } catch (IOException e) {
      // If setDataSource fails, the half-built player is released and the icon reset.
      release();
    }
  }

  private static String time(int millis) {
    // Minutes and seconds, e.g. 185000 ms gives 3 and 185 % 60 = 5, so "03:05"; minutes are not
    // capped, so 3900000 ms gives "65:00".
    return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
  }

  /**
   * Safe with no player, and always resets the play icon.
   */
  private void release() {
    if (mPlayer != null) {
      mPlayer.release();
      mPlayer = null;
    }
    mIvPlay.setSelected(false);
  }

  public void onViewPreviousClicked() {
    moveTo(mIndex - 1);
  }

  public void onViewNextClicked() {
    moveTo(mIndex + 1);
  }

  /** Shows and plays another programme of the list (the list wraps round). */
  private void moveTo(int index) {
    // Wraps both ways: with 5 programmes, -1 becomes (4) % 5 = 4 and 5 becomes 10 % 5 = 0; callers
    // only pass mIndex - 1 or mIndex + 1.
    mIndex = (index + mProgrammes.size()) % mProgrammes.size();
    showProgramme();
    // Moving always starts playback of the new programme.
    play();
  }

  public void onItemFmImageClicked() {
    RadioProgramme p = current();
    // Uses the extra keys PostInfoActivity reads: title, description, and the image under
    // "intent_key_url".
    startActivity(new Intent(getContext(), PostInfoActivity.class)
        .putExtra("intent_key_name", p.title)
        .putExtra(PostInfoActivity.EXTRA_DES, p.des)
        .putExtra("intent_key_url", p.image));
  }

  public void onCollectedClicked() {
    // The server returns the new state, which showCollected then shows.
    mPresenter.toggle(Constants.Url.RADIO_COLLECT, KIND, current().id, this::showCollected);
  }

  private void showCollected(RadioState state) {
    mTvCollected.setSelected(state.isOn());
    // Both the selected state and the label follow the server's flag.
    mTvCollected.setText(state.isOn() ? R.string.radio_collected : R.string.label_tv_collected);
  }

  public void listOrderClick() {
    // Flips the order, updates its label and reloads from the server.
    mNewestFirst = !mNewestFirst;
    mTvOrder.setText(mNewestFirst ? R.string.radio_newest_first : R.string.radio_oldest_first);
    loadComments();
  }

  public void keybroadOnClick() {
    mReplyBar.keyboard();
  }

  /** Swaps the text field and the voice (hold to talk) button. */
  public void topicDetailVoiceClick() {
    // The choice comes from the recorder's current visibility, so each tap swaps the two.
    boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
    mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
    etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
    mVoiceButton.setSelected(voice);
    if (voice) {
      // Entering voice mode closes the keyboard and panels, and asks for the microphone permission
      // with request code 0.
      mReplyBar.hide();
      requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 0);
    }
  }

  public void imgOnClick() {
    // Opens the gallery; the picked image comes back through onActivityResult.
    ReplyBar.pick(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result is forwarded, and ReplyBar ignores request codes that are not its own.
    mReplyBar.onResult(requestCode, resultCode, data);
  }

  public void reCommentClick() {
    mPresenter.toggle(Constants.Url.RADIO_RECOMMEND, KIND, current().id, this::showRecommend);
  }

  private void showRecommend(RadioState state) {
    tvRecommend.setSelected(state.isOn());
    // The label shows the server's count from the state.
    tvRecommend.setText(getString(R.string.radio_recommend_count, state.getCount()));
  }

  public void anonyOnClick() {
    mReplyBar.toggleAnonymous();
  }

  public void finishPage() {
    getActivity().finish();
  }

  public void sendMsg() {
    // On success the bar is cleared and commented runs with the server's state.
    mReplyBar.send(mPresenter, KIND, current().id, this::commented);
  }

  private void commented(RadioState state) {
    // Shows the server's count at once; the reload then sets it to the loaded list's size.
    mAssessCount.setText(String.valueOf(state.getCount()));
    loadComments();
  }

  public void addOnClick() {
    mReplyBar.toggleAdd();
  }

  public void emojiOnClick() {
    mReplyBar.toggleEmoji();
  }

  /** Shows the reply bar with the keyboard. */
  public void commentLlClick() {
    // The bar must be made visible before the keyboard opens on its field.
    relKeybroad.setVisibility(View.VISIBLE);
    mReplyBar.keyboard();
  }

  /** Go listen to all: the channels are the programmes of this list. */
  public void onViewClicked() {
    // Titles are collected in list order, one per programme.
    ArrayList<String> titles = new ArrayList<>();
    for (RadioProgramme p : mProgrammes) {
      titles.add(p.title);
    }
    startActivity(new Intent(getContext(), GbAllFmListActivity.class)
        .putStringArrayListExtra(GbAllFmListActivity.EXTRA_CHANNELS, titles));
  }

  @Override
  public void onDestroyView() {
    // Releases the player and drops pending calls before the views go, so no callback reaches
    // them.
    release();
    mPresenter.unSubscribe();
    super.onDestroyView();
  }
}
