/*
 * Holds the process-wide login state in static fields and runs the login flows. Password, SMS and
 * token-based CMCC logins each build a parameter map and call the login endpoint with cookies
 * cleared. Each then fetches the user profile and persists it through saveUserInfo to shared
 * preferences, the Realm store and the push alias. The cached uid and userInfo fall back to shared
 * preferences and Realm when empty, and clear resets both along with the stored session data.
 * Permission checks read the forum id lists from the cached or stored profile.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.broadcast.vdetail.ButeUtil;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.jpush.JPushMangaer;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;
import com.njgdmm.lib.tools.MMTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager{
  /**
   * Cached user id; a value of zero or below means unknown and makes getUid reread shared
   * preferences.
   */
  private static int uid;
  /**
   * Read through isNeedAttachCookie; set to true once a login call succeeds and to false by clear.
   */
  private static boolean needAttachCookie = true;
  private static ICallBack callBack;
  /**
   * In-memory profile shared by saveUserInfo, getUserInfo and the permission checks; null until it
   * is saved or loaded from Realm.
   */
  private static UserInfo userInfo;

  public static boolean checkLoginState() {
    return getUid() > 0;
  }

  public static int getUid() {
    // Lazy reload: after clearUid sets -1, the next call reads preferences again, and clear has
    // already removed the uid there.
    if (uid <= 0) {
      uid = SharedPreferenceManager.instance().getUid();
    }
    return uid;
  }

  public static boolean hasSetPayPassword() {
    return SharedPreferenceManager.instance().getHasPayPassword();
  }

  public static void clear() {
    JPushMangaer.clearAlias();
    SharedPreferenceManager.instance().removeRemainUnlockCount();
    SharedPreferenceManager.instance().removeRealNameAuthorityState();
    SharedPreferenceManager.instance().removeAuthInfo();
    SharedPreferenceManager.instance().removeHasPayPassword();
    SharedPreferenceManager.instance().removeUid();
    RealmHelper.deleteUserInfo();
    // The in-memory uid is reset after removeUid, so the reread in getUid cannot pick up the old
    // value.
    clearUid();
    clearUserInfo();
    setNeedAttachCookie(false);
  }

  public static void clearAll() {
    // Runs clear and also removes the stored pattern hash and phone, which clear keeps.
    clear();
    SharedPreferenceManager.instance().removePatternSha1();
    SharedPreferenceManager.instance().removePhone();
  }

  private static void clearUid() {
    uid = -1;
  }

  private static void clearUserInfo() {
    userInfo = null;
  }

  public static boolean isNeedAttachCookie() {
    return needAttachCookie;
  }

  public static void setNeedAttachCookie(boolean needAttachCookie) {
    LoginManager.needAttachCookie = needAttachCookie;
  }

  public static Observable<UserInfo> getUserInfoByToken(CMCCSdk sdk) {
    ProgressBar loadingView = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance()).inflate(R.layout.layout_progress_1, null);
    CMCCParams cmccParams = new CMCCParams.Builder()
        .context(ZNJApplication.getInstance().getApplicationContext())
        .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon))
        .loadingView(loadingView)
        .otherLoginListener(v -> {
          // Choosing another login method releases the SDK before navigating to the SMS/password
          // login screen.
          sdk.release();
          NavigationUtil.toPhoneSmsPwdLogin(null);
        })
        .userProtocolUrl(Constants.Agreement.USER_AGREEMENT)
        .build();
    // The authority page is started on the main thread. The token it emits is exchanged on io for
    // the phone number, which is then logged in with CMCC parameters through the same
    // login-and-save path as the other logins.
    return sdk.startAuthorityPage(cmccParams)
        .subscribeOn(AndroidSchedulers.mainThread())
        .toObservable()
        .flatMap(s -> RetrofitManager.getInstance().getUserService().queryPhone("chuangLan", "getMobile", s, 2)
            .map(RxUtil.transformerJson())
            .subscribeOn(Schedulers.io()))
        .flatMap(phoneInfo -> getUserInfo(makeCMCCLoginParams(phoneInfo.getMobile()))
        .subscribeOn(Schedulers.io()))
        .compose(RxUtil.applySchedulers());
  }

  public static Observable<UserInfo> getUserInfo(String loginName, String password) {
    return getUserInfo(makePwdLoginParams(loginName, password));
  }

  public static Observable<UserInfo> getUserInfo(String loginName, String vcode, String invitationCode) {
    return getUserInfo(makeSmsLoginParams(loginName, vcode, invitationCode));
  }

  private static Observable<UserInfo> getUserInfo(Map<String, Object> map) {
    RetrofitManager retrofitManager = RetrofitManager.getInstance();
    // Cookies are cleared before logging in, so the follow-up profile request carries only cookies
    // from this login.
    retrofitManager.clearCookies();
    final UserService userService = retrofitManager.getUserService();
    return userService.login(Constants.Url.LOGIN, map)
        .map(RxUtil.transformerBaseJson())
        .doOnNext(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            // Cookie attaching is turned back on once login succeeds, undoing the false set by
            // clear.
            LoginManager.setNeedAttachCookie(true);
          }
        })
        .flatMap(new Function<Boolean, ObservableSource<JsonCallback<UserInfo>>>() {
          @Override
          public ObservableSource<JsonCallback<UserInfo>> apply(Boolean aBoolean) throws Exception {
            // The profile is fetched only after the login emission, so it runs with the new
            // session.
            return userService.getUserInfo();
          }
        })
        .map(RxUtil.transformerJson())
        .doOnNext(new Consumer<UserInfo>() {
          @Override
          public void accept(UserInfo userInfo) throws Exception {
            LoginManager.saveUserInfo(userInfo);
          }
        });
  }

  public static Map<String, Object> makePwdLoginParams(String loginName, String password) {
    Map<String, Object> map = new HashMap<>();
    map.put("logintype", 1);
    map.put("loginname", loginName);
    map.put("password", password);
    return map;
  }

  public static Map<String, Object> makeSmsLoginParams(String loginName, String vcode, String invitationCode) {
    Map<String, Object> map = new HashMap<>();
    map.put("logintype", 2);
    map.put("loginname", loginName);
    map.put("vcode", vcode);
    // invitationCode is omitted when StringUtils.isEmpty reports it empty; the other keys are
    // always sent.
    if(!StringUtils.isEmpty(invitationCode)) {
      map.put("invitationCode",invitationCode);
    }
    map.put("appType", 860);
    map.put("deviceType", 2);
    return map;
  }

  public static Map<String, Object> makeCMCCLoginParams(String phone) {
    Map<String, Object> map = new HashMap<>();
    map.put("logintype", "chuangLan");
    map.put("deviceType", 2);
    map.put("loginname", phone);
    map.put("appType", 860);
    // token is MMTools.encryption of the phone, upper-cased; the phone itself also goes as
    // loginname.
    map.put("token", MMTools.encryption(phone).toUpperCase());
    return map;
  }
  public static Observable<UserInfo> getUserInfoFromServer() {
    return RetrofitManager.getInstance().getUserService().getUserInfo()
        .map(RxUtil.transformerJson())
        .doOnNext(new Consumer<UserInfo>() {
          @Override
          public void accept(UserInfo userInfo) throws Exception {
            saveUserInfo(userInfo);
          }
        })
        .subscribeOn(Schedulers.io());
  }

  public static void saveUserInfo(UserInfo info) {
    // A null info keeps the current cache and re-persists it, so userInfo must already be set in
    // that case or the calls below fail.
    if(info != null) {
      userInfo = info;
    }
    SharedPreferenceManager.instance().setUid(userInfo.getUid());
    SharedPreferenceManager.instance().setPhone(userInfo.getPhone());
    // Only bit 0 of the flag counts: 1 or 3 give true, 0 or 2 give false.
    SharedPreferenceManager.instance().setHasPayPassword((userInfo.getHasSetPaypassword() & 1) == 1);
    SharedPreferenceManager.instance().setHeadImgUrl(userInfo.getHeadImg());
    SharedPreferenceManager.instance().setNickname(userInfo.getNickName());
    JPushMangaer.setAlias();
    DbUserInfo dbUserInfo = new DbUserInfo();
    dbUserInfo.cloneUserInfo(userInfo);
    RealmHelper.insertUserInfo(dbUserInfo);
  }

  public static Observable<UserInfo> getUserInfo() {

    // Starting from just(1) defers the cache and Realm read to subscription time, and doOnNext
    // stores a Realm-loaded profile back in memory.
    return Observable.just(1).flatMap(value -> {
      if(userInfo != null) {
        return Observable.just(userInfo);
      }
      return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
    }).compose(RxUtil.applySchedulers()).doOnNext(u -> userInfo = u);
  }

  public static Observable<Integer> checkSqPermission(int sqForumId) {
    return getUserInfo()
        .flatMap(info -> Observable.just(info.getSqForumIdList()))
        .flatMap(ids -> {
          // Emits the matching id, or 0 when the list is empty or lacks it; for example, ids [3,
          // 7] with sqForumId 7 give 7, and with 5 give 0.
          if(!ListUtils.isEmpty(ids)) {
            for (Integer integer : ids) {
              if(integer == sqForumId) {
                return Observable.just(integer);
              }
            }
          }
          return Observable.just(0);
        })
        .observeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public static Observable<Boolean> checkSqPermission2(int sqForumId){
    return Observable.just(1)
        .flatMap(integer -> {
          if(userInfo != null) {
            return Observable.just(userInfo);
          }
          return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
        })
        .flatMap(info -> Observable.just(info.getSqForumIdList().contains(sqForumId)))
        .onErrorResumeNext(throwable -> {
          return Observable.just(false);
        })
        .subscribeOn(Schedulers.io())
        ;
  }

  public static Observable<Integer> checkFmPermission(final int forumId) {
    return getUserInfo()
        .flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
          @Override
          public ObservableSource<Integer> apply(UserInfo userInfo) throws Exception {
            // Same lookup as checkSqPermission but over the forum id list, emitting the id or 0,
            // with no thread switch after getUserInfo.
            List<Integer> ids = userInfo.getForumIdList();
            if(!ListUtils.isEmpty(ids)) {
              for (Integer integer : ids) {
                if(integer == forumId) {
                  return Observable.just(integer);
                }
              }
            }
            return Observable.just(0);
          }
        });
  }

  public static void onLoginSuccessCallback() {
    // After login, the unlock counter is reset, a toast is shown, LOGIN_ACTION is broadcast and an
    // event is posted before the topic relogin.
    Util.removeRemainUnlockCount();
    ToastUtil.showShortToast(R.string.login_success);
    ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));
    EventBusUtil.postEvent(new EventBean<>(5));
    ButeUtil.reloginButelTopic();
  }

  /**
   * Static holder for a single ICallBack; setting a new one replaces the old, and nothing here
   * clears it.
   */
  public static ICallBack getCallBack() {
    return callBack;
  }

  public static void setCallBack(ICallBack callBack) {
    LoginManager.callBack = callBack;
  }
}
