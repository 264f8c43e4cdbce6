package com.njgdmm.lib.shanyan;

import android.util.Base64;

import com.njgdmm.lib.tools.MMTools;

import java.nio.charset.StandardCharsets;

import io.reactivex.Single;

/**
 * Stand-in for the carrier one-tap sign-in service (not served by any registry; no carrier here).
 * The device's number is what setPhoneNumber gave it. With a number the auth page at once hands
 * back that number's token (the number in base64, a dot, MMTools.encryption of the number), which
 * the app server exchanges for the number. Without one the user takes the "other way" and the
 * page never answers.
 */
public class CMCCSdk {
  private static String sPhoneNumber;
  private boolean released;

  public static void setPhoneNumber(String phoneNumber) {
    sPhoneNumber = phoneNumber;
  }

  public Single<String> startAuthorityPage(CMCCParams params) {
    return Single.defer(() -> {
      if (sPhoneNumber == null) {
        params.otherLoginListener.onClick(params.loadingView);
        return Single.never();
      }
      String number = Base64.encodeToString(sPhoneNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
      return Single.just(number + "." + MMTools.encryption(sPhoneNumber));
    });
  }

  public void release() {
    released = true;
  }

  public boolean isReleased() {
    return released;
  }
}
