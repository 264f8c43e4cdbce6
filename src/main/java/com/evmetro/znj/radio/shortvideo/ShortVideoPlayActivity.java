package com.evmetro.znj.radio.shortvideo;

import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/** The short-video list screen that a post's video opens; the toolbar's left button closes it. */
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
