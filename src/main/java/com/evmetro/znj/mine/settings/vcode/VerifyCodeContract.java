/*
 * Pairs a view that is told when a code was sent or checked with a presenter that sends codes for
 * a phone and type and checks them, with or without a type.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {
  interface View extends BaseView {
    void onSendVerifyCodeCallback();

    void onCheckVerifyCodeSuccess();
  }

  interface Presenter {
    void obtainVerifyCode(String phone, String type);

    void obtainVerifyCode(String phone, String type, int nationId);

    void checkVerifyCode(String phone, String vCode);

    void checkVerifyCode(String phone, String vCode, String type);

    void checkVerifyCode2UnRegister(String phone, String vCode, String type);
  }
}
