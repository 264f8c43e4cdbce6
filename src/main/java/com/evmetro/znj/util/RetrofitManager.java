/*
 * The manager is built lazily as a single instance. Its constructor wires an OkHttp cookie jar to
 * the preferences and builds a Retrofit with Gson conversion and RxJava2 call adapters. It creates
 * both service interfaces once, and callers reach them through getInstance.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app server named by R.string.server_base_url. The session cookie is kept
 * in the preferences and sent only while LoginManager.isNeedAttachCookie().
 */
public class RetrofitManager {
  private static RetrofitManager sInstance;

  private final ApiService mApiService;
  private final UserService mUserService;

  private RetrofitManager() {
    OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
      @Override
      public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each cookie overwrites the stored one as plain name=value, so when a response sets
        // several cookies only the last is kept, and attributes such as expiry are dropped.
        for (Cookie cookie : cookies) {
          SharedPreferenceManager.instance().setCookie(cookie.name() + "=" + cookie.value());
        }
      }

      @Override
      public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        String stored = SharedPreferenceManager.instance().getCookie();
        if (LoginManager.isNeedAttachCookie() && stored != null) {
          // The stored name=value is parsed against the request URL, which gives a cookie for that
          // host; a string that does not parse yields null and nothing is sent.
          Cookie cookie = Cookie.parse(url, stored);
          if (cookie != null) {
            cookies.add(cookie);
          }
        }
        return cookies;
      }
    }).build();
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(ZNJApplication.getInstance().getString(R.string.server_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    mApiService = retrofit.create(ApiService.class);
    mUserService = retrofit.create(UserService.class);
  }

  /**
   * Synchronized so that two first calls on different threads cannot build two clients.
   */
  public static synchronized RetrofitManager getInstance() {
    if (sInstance == null) {
      sInstance = new RetrofitManager();
    }
    return sInstance;
  }

  public ApiService getApiService() {
    return mApiService;
  }

  public UserService getUserService() {
    return mUserService;
  }

  /**
   * The jar reads the preferences on every request, so once the cookie is removed none is sent
   * until a response sets a new one.
   */
  public void clearCookies() {
    SharedPreferenceManager.instance().removeCookie();
  }
}
