package com.evmetro.znj.util;

public class Constants {
  /**
   * Paths on the app server, relative to the base URL (R.string.server_base_url).
   */
  public static class Url {
    public static final String LOGIN = "user/login";
    public static final String USER_INFO = "user/info";
    public static final String QUERY_PHONE = "user/queryPhone";
    public static final String QUERY_INVITER = "user/queryInviter";
    public static final String REGISTER = "user/register";
    public static final String OBTAIN_VERIFY_CODE = "vcode/obtain";
    public static final String CHECK_VERIFY_CODE = "vcode/check";
    public static final String RETRIEVE_PWD = "user/retrievePwd";
    public static final String RESET_PWD = "user/resetPwd";
    public static final String ORDER_DETAIL = "order/detail";
    public static final String ORDER_REFUND_INFO = "refund/info";
    public static final String ORDER_REFUND = "refund/apply";
    public static final String ORDER_PAGE_ORDERS = "page/orders";
    public static final String ORDER_PAGE_REFUND_PROTOCOL = "page/refundProtocol";
  }

  public static class Agreement {
    public static final String USER_AGREEMENT = "page/userAgreement";
  }

  public static class Action {
    public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
  }
}
