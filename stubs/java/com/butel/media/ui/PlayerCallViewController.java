package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Butel live player view (a video SDK, not served by any registry): a plain
 * view that keeps the user signed in to the live chat and the stream it plays.
 */
public class PlayerCallViewController extends FrameLayout {
  private static String sUser;
  private String mStream;

  public PlayerCallViewController(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void login(String user) {
    sUser = user;
  }


  public void play(String stream) {
    mStream = stream;
  }

  public void stop() {
    mStream = null;
  }
}
