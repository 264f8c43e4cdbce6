/*
 * Runs the retrieve-password flow in three steps: ask for a code, check it under the "findPwd"
 * scene, then reset the password. Each step is an RxJava request whose result is reported to the
 * view and whose subscription goes to addSubscribe. The ApiService is fetched once in the
 * constructor and shared by the direct calls, while the code check goes through
 * VerifyCodePresenter. Each method only reports back to the view, and keeping the three calls in
 * order is left to the caller.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {
  RetrievePwdContract.View mView;
  /**
   * Final and set once, so every direct request in this presenter uses the same service from
   * RetrofitManager.
   */
  private final ApiService mApiService;

  public RetrievePwdPresenter(RetrievePwdContract.View view) {
    mView = view;
    mApiService = RetrofitManager.getInstance().getApiService();
  }

  @Override
  public void obtainVerifyCode(String mobile) {
    // Unwraps the reply into RetrieveInfo and applies retries tied to mView; the RetrieveInfo
    // content is not read, and only success or failure is passed on.
    Observable<RetrieveInfo> retrieveInfoObservable = mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD,
                                                                                                mobile,
                                                                                                860)
                                                                 .map(RxUtil.<RetrieveInfo>transformerJson())
                                                                 .compose(RxUtil.<RetrieveInfo>transformerRetryWhen(mView));
    SimpleDisposableObserver<RetrieveInfo> observer = retrieveInfoObservable.subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
      @Override
      public void onNext(RetrieveInfo retrieveInfo) {
        // The base onNext runs before the view callback; onError likewise lets the base class
        // handle the error first and then tells the view.
        super.onNext(retrieveInfo);
        mView.obtainVerifyCodeSuccessCallback();
      }

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        mView.obtainVerifyCodeErrorCallback();
      }
    });

    addSubscribe(observer);
  }

  @Override
  public void checkVerifyCode(String mobile, String verifyCode) {
    // The "findPwd" scene string is what sets this check apart from the "login" one in
    // LoginPresenter; mView receives retries and errors.
    Observable<Boolean> vObservable = super.checkVCode(Constants.Url.CHECK_VERIFY_CODE,
                                                       mobile,
                                                       verifyCode,
                                                       "findPwd",
                                                       mView);
    SimpleDisposableObserver<Boolean> observer = vObservable.subscribeWith(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(@NonNull Boolean checked) {
        mView.checkVerifyCodeCallback();
      }
    });

    addSubscribe(observer);
  }

  @Override
  public void resetPassword(String mobile, String verifyCode, String password) {
    // Uses transformerBaseJson rather than transformerJson; the Boolean it yields is not read, and
    // any emission is reported as a successful reset.
    addSubscribe(mApiService.resetPassword(mobile, verifyCode, password)
        .map(RxUtil.<Boolean>transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean reset) {
            mView.resetPasswordSuccess();
          }
        }));
  }
}
