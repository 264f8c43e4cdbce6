package com.evmetro.znj.radio.shortvideo;

import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/** A short video played full screen ("intent_key_url"); the toolbar's left button closes it. */
public class ShortVideoPlayActivity extends BaseActivity<Void> {
  PullToRefreshRecyclerView refreshView;
  ImageView mPlayBtn;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_short_video_play);
  }

  public void clickListener() {
    finish();
  }
}
