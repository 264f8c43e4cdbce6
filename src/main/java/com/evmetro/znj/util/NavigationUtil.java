package com.evmetro.znj.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;

public class NavigationUtil {
  /** Opens login from anywhere, with the given extras: SMS/password unless a pattern or fingerprint login is set. */
  public static void toPhoneSmsPwdLogin(Bundle extras) {
    Intent intent = new Intent(ZNJApplication.getInstance(), LoginActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    SharedPreferenceManager preferences = SharedPreferenceManager.instance();
    if (preferences.getPatternSha1() == null && !preferences.isFingerprintLogin()) {
      intent.putExtra(LoginActivity.EXTRA_SMS_PWD, true);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ZNJApplication.getInstance().startActivity(intent);
  }

  /** Opens a page of the app server (a Constants.Url path) in the web screen. */
  public static void toPage(Context context, String path) {
    Intent intent = new Intent(context, Html5Activity.class);
    intent.putExtra(Html5Activity.EXTRA_URL, context.getString(R.string.server_base_url) + path);
    context.startActivity(intent);
  }

  /** Opens a fragment in the fragment host, with the extras as its arguments. */
  public static void toFragment(Context context, Class<? extends Fragment> fragment, Bundle extras) {
    Intent intent = new Intent(context, FragmentHostActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    intent.putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.getName());
    context.startActivity(intent);
  }
}
