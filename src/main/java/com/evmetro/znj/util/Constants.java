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
    public static final String GOODS_DETAIL = "goods/detail";
    public static final String GOODS_COLLECT = "goods/collect";
    public static final String GOODS_ADD_CART = "cart/add";
    public static final String GOODS_CART_LIST = "cart/list";
    public static final String GOODS_COUPONS = "goods/coupons";
    public static final String GOODS_OBTAIN_COUPON = "coupon/obtain";
    public static final String GOODS_SNAP_UP_REMIND = "goods/snapUpRemind";
    public static final String GOODS_VISITOR_LIST = "visitor/list";
    public static final String GOODS_SERVICE_HELP = "page/serviceHelp";
    public static final String GOODS_SHARE_PAGE = "page/goods";
    public static final String SHOP_INFO = "shop/info";
    public static final String SHOP_GOODS = "shop/goods";
    public static final String SHOP_INTRO = "page/shopIntro";
    public static final String SHOP_MESSAGE_CENTER = "page/messageCenter";
  }

  public static class Agreement {
    public static final String USER_AGREEMENT = "page/userAgreement";
  }

  public static class Action {
    public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
  }
}
