/*
 * Plays the video at the intent's "intent_key_url" as soon as it is created and shows the same URL
 * as the title text. clickListener finishes the screen, and onDestroy releases the player.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/**
 * The short-video screen that a post's video opens: plays and shows the "intent_key_url" handed to
 * it; the toolbar's left button closes it.
 */
public class ShortVideoPlayActivity extends BaseActivity<Void> {
  PullToRefreshRecyclerView refreshView;
  ImageView mPlayBtn;
  private IjkVideoView mVideo;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_short_video_play);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String url = getIntent().getStringExtra("intent_key_url");
    mVideo = findViewById(R.id.video_view);
    mVideo.setUrl(url);
    // This class has no pause hook, so playback runs until onDestroy releases the player.
    mVideo.start();
    ((TextView) findViewById(R.id.tv_video_title)).setText(url);
  }

  public void clickListener() {
    finish();
  }

  @Override
  protected void onDestroy() {
    mVideo.release();
    super.onDestroy();
  }
}
