/*
 * Registration roles: the view hands phone, code, inviter and password to the presenter; the
 * view's methods start the code countdown, show an inviter or report success.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.BaseView;

public interface RegisterContract {
  interface View extends BaseView {
    void setPresenter(Presenter presenter);

    void execCountDown();

    void showInviter(InviteInfo inviteInfo);

    void registerSuccess();
  }

  interface Presenter {
    void obtainVerifyCode(String phone);

    void queryInviter(String phone);

    void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
  }
}
