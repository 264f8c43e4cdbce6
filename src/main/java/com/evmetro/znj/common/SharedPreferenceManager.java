/*
 * Stores the user's login data and app settings in one private preferences file named "znj",
 * reached through the single shared instance. Every getter reads the file again and falls back to
 * a default when the key is missing. Every setter or remove writes with apply, which returns
 * before the write reaches disk. Search history is kept as one newline-joined string.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evmetro.znj.ZNJApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stored settings and login data.
 */
public class SharedPreferenceManager {
  private static final String UID = "uid";
  private static final String PHONE = "phone";
  private static final String HAS_PAY_PASSWORD = "has_pay_password";
  private static final String HEAD_IMG_URL = "head_img_url";
  private static final String NICKNAME = "nickname";
  private static final String REMAIN_UNLOCK_COUNT = "remain_unlock_count";
  private static final String REAL_NAME_AUTHORITY_STATE = "real_name_authority_state";
  private static final String AUTH_INFO = "auth_info";
  private static final String PATTERN_SHA1 = "pattern_sha1";
  private static final String FINGERPRINT_LOGIN = "fingerprint_login";
  private static final String COOKIE = "cookie";
  private static final String SEARCH_HISTORY = "search_history";
  /** Wrong patterns allowed before the pattern lock is dropped. */
  public static final int MAX_UNLOCK_COUNT = 5;

  /**
   * The instance holds no state of its own, so every call goes through preferences().
   */
  private static final SharedPreferenceManager INSTANCE = new SharedPreferenceManager();

  public static SharedPreferenceManager instance() {
    return INSTANCE;
  }

  /** The running application's preferences. */
  private SharedPreferences preferences() {
    // Fetched through the application object on every call rather than kept in a field.
    return ZNJApplication.getInstance().getSharedPreferences("znj", Context.MODE_PRIVATE);
  }

  private void remove(String key) {
    preferences().edit().remove(key).apply();
  }

  public int getUid() {
    // A missing uid reads as 0.
    return preferences().getInt(UID, 0);
  }

  public void setUid(int uid) {
    preferences().edit().putInt(UID, uid).apply();
  }

  public void removeUid() {
    remove(UID);
  }

  public String getPhone() {
    return preferences().getString(PHONE, null);
  }

  public void setPhone(String phone) {
    preferences().edit().putString(PHONE, phone).apply();
  }

  public void removePhone() {
    remove(PHONE);
  }

  public boolean getHasPayPassword() {
    return preferences().getBoolean(HAS_PAY_PASSWORD, false);
  }

  public void setHasPayPassword(boolean has) {
    preferences().edit().putBoolean(HAS_PAY_PASSWORD, has).apply();
  }

  public void removeHasPayPassword() {
    remove(HAS_PAY_PASSWORD);
  }

  public String getHeadImgUrl() {
    return preferences().getString(HEAD_IMG_URL, null);
  }

  public void setHeadImgUrl(String url) {
    preferences().edit().putString(HEAD_IMG_URL, url).apply();
  }

  public void setNickname(String nickname) {
    preferences().edit().putString(NICKNAME, nickname).apply();
  }

  public int getRemainUnlockCount() {
    // With no stored count this returns the full MAX_UNLOCK_COUNT of 5, so removing the key resets
    // the counter.
    return preferences().getInt(REMAIN_UNLOCK_COUNT, MAX_UNLOCK_COUNT);
  }

  public void setRemainUnlockCount(int count) {
    preferences().edit().putInt(REMAIN_UNLOCK_COUNT, count).apply();
  }

  public void removeRemainUnlockCount() {
    remove(REMAIN_UNLOCK_COUNT);
  }

  public void removeRealNameAuthorityState() {
    remove(REAL_NAME_AUTHORITY_STATE);
  }

  public void removeAuthInfo() {
    remove(AUTH_INFO);
  }

  public String getPatternSha1() {
    return preferences().getString(PATTERN_SHA1, null);
  }

  public void setPatternSha1(String sha1) {
    preferences().edit().putString(PATTERN_SHA1, sha1).apply();
  }

  public void removePatternSha1() {
    remove(PATTERN_SHA1);
  }

  public boolean isFingerprintLogin() {
    return preferences().getBoolean(FINGERPRINT_LOGIN, false);
  }

  public void setFingerprintLogin(boolean on) {
    preferences().edit().putBoolean(FINGERPRINT_LOGIN, on).apply();
  }

  public String getCookie() {
    return preferences().getString(COOKIE, null);
  }

  public void setCookie(String cookie) {
    preferences().edit().putString(COOKIE, cookie).apply();
  }

  public void removeCookie() {
    remove(COOKIE);
  }

  /** The keywords searched, newest first. */
  public List<String> getSearchHistory() {
    // An empty or missing value splits into one empty string, which the next line drops, and
    // "a\nb" gives [a, b]. The ArrayList copy lets callers add and remove entries, which the
    // fixed-size Arrays.asList list does not allow.
    List<String> history = new ArrayList<>(Arrays.asList(preferences().getString(SEARCH_HISTORY, "").split("\n")));
    // Drops the empty string that an empty stored value leaves behind.
    history.remove("");
    return history;
  }

  public void addSearchHistory(String keyword) {
    List<String> history = getSearchHistory();
    // A repeated keyword is moved to the front instead of being stored twice: adding "b" to [a, b]
    // gives [b, a].
    history.remove(keyword);
    history.add(0, keyword);
    // The whole list is written back as one string, newest first.
    preferences().edit().putString(SEARCH_HISTORY, TextUtils.join("\n", history)).apply();
  }
}
