package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the dueeeke IjkVideoView (an ijkplayer video view, not served by any registry):
 * keeps the video's URL and whether it plays.
 */
public class IjkVideoView extends FrameLayout {
  private String mUrl;
  private boolean mPlaying;

  public IjkVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setUrl(String url) {
    mUrl = url;
  }

  public void start() {
    mPlaying = mUrl != null;
  }

  public boolean isPlaying() {
    return mPlaying;
  }

  public void pause() {
    mPlaying = false;
  }

  public void release() {
    mPlaying = false;
    mUrl = null;
  }
}
