package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (push service, not served by any registry): it keeps the alias that
 * the app sets, as the push service would tie it to this device.
 */
public class JPushInterface {
  private static String sAlias;

  public static void setAlias(Context context, int sequence, String alias) {
    sAlias = alias;
  }

  public static void deleteAlias(Context context, int sequence) {
    sAlias = null;
  }

  public static String getAlias() {
    return sAlias;
  }
}
