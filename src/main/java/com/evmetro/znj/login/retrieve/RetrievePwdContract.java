/*
 * Callbacks for the password reset screen. RetrievePasswordActivity issues the three Presenter
 * calls in order, and each View method is what it reacts to next.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.BaseView;

public interface RetrievePwdContract {
  interface View extends BaseView {
    void obtainVerifyCodeSuccessCallback();

    void obtainVerifyCodeErrorCallback();

    void checkVerifyCodeCallback();

    void resetPasswordSuccess();
  }

  interface Presenter {
    void obtainVerifyCode(String mobile);

    void checkVerifyCode(String mobile, String verifyCode);

    void resetPassword(String mobile, String verifyCode, String password);
  }
}
