package com.evmetro.znj.common.jpush;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

import cn.jpush.android.api.JPushInterface;

/**
 * Ties push messages to the logged-in user: the push alias is the uid.
 */
public class JPushMangaer {
  private static final int SEQUENCE = 1;

  public static void setAlias() {
    JPushInterface.setAlias(ZNJApplication.getInstance(), SEQUENCE,
        String.valueOf(SharedPreferenceManager.instance().getUid()));
  }

  public static void clearAlias() {
    JPushInterface.deleteAlias(ZNJApplication.getInstance(), SEQUENCE);
  }
}
