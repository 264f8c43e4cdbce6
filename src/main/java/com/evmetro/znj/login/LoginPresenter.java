/*
 * Drives the login screens. Each request method builds an RxJava chain from LoginManager, the
 * VerifyCodePresenter helpers or the ApiService, and applies the retry transformer bound to the
 * view that will show progress and errors. It then subscribes a SimpleDisposableObserver whose
 * onNext reports the result to a view. The main view comes from the constructor, while the
 * phone-SMS and illegal-phone views are attached later through setters that also hand each view
 * this presenter. Every subscription is passed to addSubscribe, and methods that report to the
 * phone-SMS view need setPhoneSmsView to have run first.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 登录视图控制层
 *
 */
public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {
  private LoginContract.View mView;
  /**
   * Set only through setPhoneSmsView; obtainVerifyCodeBySmsLogin reads it without a null check, so
   * that setter must come before that call.
   */
  private LoginContract.PhoneSmsView mPhoneSmsView;
  /**
   * Optional; obtainVerifyCode checks it for null before sending its notice, so login works
   * without this view attached.
   */
  private LoginContract.IllegalPhoneView mIllegalPhoneView;

  /**
   * 构造方法
   */
  public LoginPresenter(LoginContract.View loginView) {
    mView = loginView;
  }

  /**
   * Stores the view and registers this presenter on it, so the view can send its actions back
   * here.
   */
  public void setPhoneSmsView(LoginContract.PhoneSmsView phoneSmsView) {
    mPhoneSmsView = phoneSmsView;
    mPhoneSmsView.setPresenter(this);
  }

  public void setIllegalPhoneView(LoginContract.IllegalPhoneView illegalPhoneView) {
    mIllegalPhoneView = illegalPhoneView;
    mIllegalPhoneView.setPresenter(this);
  }

  @Override
  public void getUserInfo() {
    //帮get cookie
    LoginManager.setNeedAttachCookie(true);
    // The cookie flag is set before the user-info request is built; the fetched UserInfo itself is
    // not used, and success only triggers showLoginSuccess.
    SimpleDisposableObserver<UserInfo> observer = LoginManager.getUserInfoFromServer()
        .compose(RxUtil.transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
          @Override
          public void onNext(@NonNull UserInfo userInfo) {
            mView.showLoginSuccess();
          }
        });

    addSubscribe(observer);
  }

  @Override
  public void obtainVerifyCode(String mobile, final String type) {
    // Sends the code through the base helper with mView handling retries and errors; type is final
    // because the observer below reads it.
    Observable<Boolean> vObservable = super.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE,
        mobile,
        type,
        mView);
    // "login".equals(type) puts the constant first, so a null type simply skips the notice; other
    // types, or a missing illegal-phone view, get no callback here.
    SimpleDisposableObserver<Boolean> observer = vObservable.subscribeWith(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(@NonNull Boolean result) {
        // 通知不合法手机登录页验证码已发送
        if ("login".equals(type) && mIllegalPhoneView != null) {
          mIllegalPhoneView.sendVerifyCodeSuccess();
        }
      }
    });
    addSubscribe(observer);
  }

  @Override
  public void obtainVerifyCodeBySmsLogin(String mobile, final String type) {
    ApiService apiService = RetrofitManager.getInstance().getApiService();
    // Calls the API directly so the reply, unwrapped by transformerJson into UserStateInfo, tells
    // whether the number belongs to a new user; retries and errors go to the phone-SMS view rather
    // than mView.
    Observable<UserStateInfo> isNewObservable = apiService.obtainVerifyCode2(Constants.Url.OBTAIN_VERIFY_CODE,
                                                                          mobile,
                                                                          type,
                                                                          860)
        .map(RxUtil.<UserStateInfo>transformerJson())
        .compose(RxUtil.<UserStateInfo>transformerRetryWhen(mPhoneSmsView));
    SimpleDisposableObserver<UserStateInfo> observer = isNewObservable.subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {
      @Override
      public void onNext(@NonNull UserStateInfo userStateInfo) {
        mPhoneSmsView.showNewUser(userStateInfo.isNewUser());
      }
    });

    addSubscribe(observer);
  }

  @Override
  public void submitLoginRequest(String mobile, String password) {
    Observable<UserInfo> loginObservable = LoginManager.getUserInfo(mobile, password)
        .compose(RxUtil.<UserInfo>transformerRetryWhen(mView));

    SimpleDisposableObserver<UserInfo> observer = loginObservable.subscribeWith(new SimpleDisposableObserver<UserInfo>() {
      @Override
      public void onNext(@NonNull UserInfo userInfo) {
        mView.showLoginSuccess();
      }

      // An ApiException with code 2017 goes to the multiple-accounts callback instead of the
      // default handling; any other error, including non-API ones, falls back to
      // SimpleDisposableObserver's onError.
      @Override
      public void onError(Throwable e) {
        // 多个账号混绑的情况
        if (e instanceof ApiException && 2017 == ((ApiException) e).getCode()) {
          mView.onFailureForLoginMultipleAccounts();
        } else {
          super.onError(e);
        }
      }
    });
    addSubscribe(observer);
  }

  @Override
  public void submitLoginRequest(String mobile, String password, String vCode) {
    // Same flow as the two-argument login, but the verification code travels with the credentials
    // in one request, and errors take only the default path without the 2017 case.
    Observable<UserInfo> loginObservable = LoginManager.getUserInfo(mobile, password, vCode)
        .compose(RxUtil.<UserInfo>transformerRetryWhen(mView));

    SimpleDisposableObserver<UserInfo> observer = loginObservable.subscribeWith(new SimpleDisposableObserver<UserInfo>() {
      @Override
      public void onNext(@NonNull UserInfo userInfo) {
        mView.showLoginSuccess();
      }
    });
    addSubscribe(observer);
  }

  @Override
  public void submitLoginRequest2(String mobile, String password, String vCode) {
    // Checks the code first under the "login" scene; the password login is started only once this
    // emits, through flatMap.
    Observable<Boolean> checkedObservable = super.checkVCode(Constants.Url.CHECK_VERIFY_CODE,
                                                             mobile,
                                                             vCode,
                                                             "login");

    Observable<UserInfo> loginObservable = checkedObservable.flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
      @Override
      public ObservableSource<UserInfo> apply(@NonNull Boolean checked) throws Exception {
        return LoginManager.getUserInfo(mobile, password);
      }
    });

    // The transformer is applied after flatMap, so it wraps both the code check and the login
    // request rather than the login alone.
    SimpleDisposableObserver<UserInfo> observer = loginObservable.compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
          @Override
          public void onNext(@NonNull UserInfo userInfo) {
            mView.showLoginSuccess();
          }
        });
    addSubscribe(observer);
  }
}
