package com.evmetro.znj.broadcast.vdetail;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.znj.common.SharedPreferenceManager;

/**
 * Keeps the live player's chat topic signed in as the app's user.
 */
public class ButeUtil {
  /** Signs the live chat in again under the uid that just logged in. */
  public static void reloginButelTopic() {
    PlayerCallViewController.login(String.valueOf(SharedPreferenceManager.instance().getUid()));
  }
}
