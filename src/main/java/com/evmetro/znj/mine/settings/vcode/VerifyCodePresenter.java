/*
 * Adapts the shared code requests of the base presenter to this contract. Each method builds an
 * Observable<Boolean> in the base class and passes it to one of two helpers. The helper
 * subscribes, registers the subscription with addSubscribe and calls back the stored view on
 * success.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;

/**
 * Sends and checks the codes of SecurityVerificationActivity through the shared code requests.
 */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter
    implements VerifyCodeContract.Presenter {
  private final VerifyCodeContract.View mView;

  public VerifyCodePresenter(VerifyCodeContract.View view) {
    mView = view;
  }

  @Override
  public void obtainVerifyCode(String phone, String type) {
    sent(obtainVCode(phone, type, mView));
  }

  @Override
  public void obtainVerifyCode(String phone, String type, int nationId) {
    // Goes through the overload that takes an explicit URL, Constants.Url.OBTAIN_VERIFY_CODE.
    sent(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView));
  }

  @Override
  public void checkVerifyCode(String phone, String vCode) {
    checked(checkVCode(phone, vCode, mView));
  }

  @Override
  public void checkVerifyCode(String phone, String vCode, String type) {
    checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vCode, type, mView));
  }

  @Override
  public void checkVerifyCode2UnRegister(String phone, String vCode, String type) {
    // Makes the same request as the typed check, so the view gets onCheckVerifyCodeSuccess like
    // any other check.
    checkVerifyCode(phone, vCode, type);
  }

  private void sent(Observable<Boolean> request) {
    // The emitted Boolean is not inspected; any onNext calls the view.
    addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(Boolean sent) {
        mView.onSendVerifyCodeCallback();
      }
    }));
  }

  private void checked(Observable<Boolean> request) {
    addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
      @Override
      public void onNext(Boolean checked) {
        mView.onCheckVerifyCodeSuccess();
      }
    }));
  }
}
