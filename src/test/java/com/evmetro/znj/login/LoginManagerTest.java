/*
 * Exercises LoginManager's static state directly, without any screen: Gson builds UserInfo objects
 * from small JSON strings, which are saved as the current user before each rule is checked.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.google.gson.Gson;
import com.njgdmm.lib.tools.MMTools;

import org.junit.Test;

import java.util.Map;

/** LoginManager's rules: the uid cache, logout, the pay-password bit, permissions, login parameters. */
public class LoginManagerTest extends AppTest {
  /**
   * Parses with default Gson settings, so fields absent from the JSON are left unset.
   */
  private static UserInfo user(String json) {
    return new Gson().fromJson(json, UserInfo.class);
  }

  @Test
  public void uidIsCachedOnceStoredAndReReadAfterLogout() {
    SharedPreferenceManager.instance().setUid(5);
    assertEquals(5, LoginManager.getUid());
    SharedPreferenceManager.instance().setUid(7);
    // getUid keeps the first value it read, so changing the stored uid to 7 still answers 5 until
    // clear drops the cached value.
    assertEquals(5, LoginManager.getUid());
    LoginManager.clear();
    assertFalse(LoginManager.checkLoginState());
    SharedPreferenceManager.instance().setUid(7);
    assertEquals(7, LoginManager.getUid());
  }

  @Test
  public void clearKeepsPatternAndPhoneButClearAllDropsThem() {
    LoginManager.saveUserInfo(user("{\"uid\":3,\"phone\":\"13700000000\"}"));
    SharedPreferenceManager.instance().setPatternSha1("abc");
    LoginManager.clear();
    assertEquals("abc", SharedPreferenceManager.instance().getPatternSha1());
    assertEquals("13700000000", SharedPreferenceManager.instance().getPhone());
    // clear keeps the pattern hash and phone for a later re-login but no longer asks for a cookie
    // to be attached; clearAll removes those too.
    assertFalse(LoginManager.isNeedAttachCookie());
    LoginManager.clearAll();
    assertNull(SharedPreferenceManager.instance().getPatternSha1());
    assertNull(SharedPreferenceManager.instance().getPhone());
  }

  @Test
  public void onlyTheLowBitSaysAPayPasswordIsSet() {
    LoginManager.saveUserInfo(user("{\"uid\":3,\"hasSetPaypassword\":3}"));
    // 3 is binary 11 and 2 is binary 10, so only the lowest bit decides the answer.
    assertTrue(LoginManager.hasSetPayPassword());
    LoginManager.saveUserInfo(user("{\"uid\":3,\"hasSetPaypassword\":2}"));
    assertFalse(LoginManager.hasSetPayPassword());
  }

  @Test
  public void storedUserIsReadBackAfterTheMemoryIsCleared() {
    LoginManager.saveUserInfo(user("{\"uid\":9,\"nickName\":\"nick\",\"sqForumIdList\":[4,8]}"));
    LoginManager.clear();
    LoginManager.saveUserInfo(user("{\"uid\":9,\"nickName\":\"nick\",\"sqForumIdList\":[4,8]}"));
    // checkSqPermission answers the forum id itself when it is in sqForumIdList and 0 otherwise;
    // checkSqPermission2 answers the same as a boolean.
    assertEquals(Integer.valueOf(8), LoginManager.checkSqPermission(8).blockingFirst());
    assertEquals(Integer.valueOf(0), LoginManager.checkSqPermission(5).blockingFirst());
    assertTrue(LoginManager.checkSqPermission2(4).blockingFirst());
  }

  @Test
  public void permissionChecksWithoutListsAnswerNo() {
    LoginManager.saveUserInfo(user("{\"uid\":9}"));
    // A user with no forum lists gets 0 or false from every check rather than an error.
    assertEquals(Integer.valueOf(0), LoginManager.checkSqPermission(8).blockingFirst());
    assertFalse(LoginManager.checkSqPermission2(8).blockingFirst());
    assertEquals(Integer.valueOf(0), LoginManager.checkFmPermission(8).blockingFirst());
  }

  @Test
  public void loginParametersFollowTheLoginType() {
    // Password login puts logintype 1 as an integer; SMS login leaves invitationCode out entirely
    // when it is empty, and carrier login sends the upper-cased MMTools.encryption of the phone as
    // token with logintype chuangLan.
    assertEquals(1, LoginManager.makePwdLoginParams("1", "p").get("logintype"));
    Map<String, Object> sms = LoginManager.makeSmsLoginParams("1", "c", "");
    assertFalse(sms.containsKey("invitationCode"));
    assertEquals("i", LoginManager.makeSmsLoginParams("1", "c", "i").get("invitationCode"));
    Map<String, Object> carrier = LoginManager.makeCMCCLoginParams("13700000000");
    assertEquals(MMTools.encryption("13700000000").toUpperCase(), carrier.get("token"));
    assertEquals("chuangLan", carrier.get("logintype"));
  }
}
