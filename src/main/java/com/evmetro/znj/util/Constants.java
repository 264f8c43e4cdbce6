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
    public static final String MINE_PROFILE = "mine/profile";
    public static final String MINE_UPDATE_PROFILE = "mine/updateProfile";
    public static final String MINE_FOLLOW_USER = "mine/follow";
    public static final String MINE_SHIELD_USER = "mine/shield";
    public static final String MINE_APPLY_TAG = "mine/applyTag";
    public static final String MINE_REWARD = "mine/reward";
    public static final String MINE_COLLECTIONS = "mine/collections";
    public static final String MINE_CANCEL_COLLECT = "mine/cancelCollect";
    public static final String MINE_RED_ENVELOPES = "mine/redEnvelopes";
    public static final String MINE_VOUCHERS = "mine/vouchers";
    public static final String MINE_INVITES = "mine/invites";
    public static final String MINE_PAGE_FOLLOW = "page/follow";
    public static final String MINE_PAGE_FANS = "page/fans";
    public static final String MINE_PAGE_CHAT = "page/chat";
    public static final String MINE_PAGE_TAG_APPLICATION = "page/tagApplication";
  }

  public static class Agreement {
    public static final String USER_AGREEMENT = "page/userAgreement";
  }

  public static class Action {
    public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
  }
}
