/*
 * Callback interfaces between the login screens and their presenter. Fragments and the activity
 * call Presenter methods, and results come back through View, PhoneSmsView or IllegalPhoneView.
 * The sub-views receive the shared presenter through setPresenter instead of creating their own.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.base.BaseView;

public interface LoginContract {
  interface View extends BaseView {
    void showLoginSuccess();

    /** The phone is bound to several accounts: it must be confirmed with an SMS code. */
    void onFailureForLoginMultipleAccounts();
  }

  interface PhoneSmsView extends BaseView {
    void setPresenter(Presenter presenter);

    void showNewUser(boolean newUser);
  }

  interface IllegalPhoneView extends BaseView {
    void setPresenter(Presenter presenter);

    void sendVerifyCodeSuccess();
  }

  interface Presenter {
    void getUserInfo();

    void obtainVerifyCode(String mobile, String type);

    /**
     * PhoneSmsLoginFragment passes "login" as the type.
     */
    void obtainVerifyCodeBySmsLogin(String mobile, String type);

    void submitLoginRequest(String mobile, String password);

    /**
     * SMS-code login calls this with a null invitation code.
     */
    void submitLoginRequest(String mobile, String vCode, String invitationCode);

    void submitLoginRequest2(String mobile, String password, String vCode);
  }
}
