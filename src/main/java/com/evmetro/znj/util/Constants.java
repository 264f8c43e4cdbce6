/*
 * String constants in three groups: server paths in Url, the user-agreement page path in
 * Agreement, and one intent action name in Action.
 */
package com.evmetro.znj.util;

public class Constants {
  /**
   * Paths on the app server, relative to the base URL (R.string.server_base_url).
   */
  public static class Url {
    /**
     * Account paths under "user/", with verification codes under "vcode/"; REGISTER and
     * QUERY_INVITER are the calls the registration form's presenter is named after.
     */
    public static final String LOGIN = "user/login";
    public static final String USER_INFO = "user/info";
    public static final String QUERY_PHONE = "user/queryPhone";
    public static final String QUERY_INVITER = "user/queryInviter";
    public static final String REGISTER = "user/register";
    public static final String OBTAIN_VERIFY_CODE = "vcode/obtain";
    public static final String CHECK_VERIFY_CODE = "vcode/check";
    public static final String RETRIEVE_PWD = "user/retrievePwd";
    public static final String RESET_PWD = "user/resetPwd";
    /* Pages of the main tabs, the web screen and payment, shown in Html5Activity. */
    public static final String PAGE_MESSAGE_CENTER = "page/messageCenter";
    /**
     * The four order pages share one path and differ only in the status query value, 0 to 3;
     * ORDER_PAGE_ORDERS is the same path with no status.
     */
    public static final String PAGE_ORDERS_ALL = "page/orders?status=0";
    public static final String PAGE_ORDERS_WAIT_PAY = "page/orders?status=1";
    public static final String PAGE_ORDERS_WAIT_RECEIVE = "page/orders?status=2";
    public static final String PAGE_ORDERS_WAIT_COMMENT = "page/orders?status=3";
    public static final String PAGE_MY_MEDAL = "page/myMedal";
    public static final String PAGE_MY_AUCTION = "page/myAuction";
    public static final String PAGE_MY_BILL = "page/myBill";
    public static final String PAGE_CAT_FOODS = "page/catFoods";
    public static final String PAGE_ABOUT_US = "page/aboutUs";
    public static final String PAGE_MESSAGE_MAIN = "page/messageMain";
    public static final String PAGE_COUPONS_LIST = "page/couponsList";
    public static final String PAGE_APP_SHARE = "page/app";
    /**
     * The "page/" prefix in the value, not a PAGE_ prefix in the name, marks a page: GOODS_ZONE
     * and SIGN_HISTORY are pages, SIGN_ADS and SIGN are not.
     */
    public static final String GOODS_ZONE = "page/goodsZone";
    public static final String SIGN_HISTORY = "page/signHistory";
    public static final String SIGN_REWARD = "page/signReward";
    public static final String SIGN_PROTOCOL = "page/signProtocol";
    public static final String SIGN_ADS = "sign/ads";
    public static final String SIGN = "sign/do";
    public static final String SIGN_HOME = "sign/home";
    /**
     * Water account paths, all under "water/".
     */
    public static final String WATER_ACCOUNTS = "water/accounts";
    public static final String BIND_WATER_ACCOUNT = "water/bind";
    public static final String WATER_GROUPS = "water/groups";
    public static final String ADD_WATER_GROUP = "water/addGroup";
    public static final String WATER_BILL = "water/bill";
    public static final String UNREGISTER = "user/unregister";
    public static final String REAL_NAME_AUTH = "user/realNameAuth";
    public static final String SAVE_VISITOR = "visitor/save";
    /**
     * Agreement pages of the settings screens, beside the UNREGISTER call above.
     */
    public static final String SETTINGS_UNREGISTER_AGREEMENT = "page/unregisterAgreement";
    public static final String SETTINGS_FINGERPRINT_AGREEMENT = "page/fingerprintAgreement";
    /**
     * Forum paths; the two named _PAGE are pages, the rest are calls.
     */
    public static final String FORUM_MODULE = "forum/module";
    public static final String FOLLOW_FORUM = "forum/follow";
    public static final String POST_FORUM = "forum/post";
    public static final String FORUM_DETAIL = "forum/detail";
    public static final String FORUM_LIST = "forum/list";
    public static final String FORUM_COMMENT = "forum/comment";
    public static final String FORUM_MODULE_PAGE = "page/forumModule";
    /**
     * Same value as GOODS_SHARE_PAGE; they are separate constants, so changing one leaves the
     * other at "page/goods".
     */
    public static final String FORUM_GOODS_PAGE = "page/goods";
    public static final String RADIO_COMMENT = "radio/comment";
    public static final String RADIO_COMMENTS = "radio/comments";
    public static final String RADIO_COLLECT = "radio/collect";
    public static final String RADIO_RECOMMEND = "radio/recommend";
    /**
     * ShortVideoHeadView passes this path to its presenter both to read the praise state and to
     * toggle it.
     */
    public static final String RADIO_PRAISE = "radio/praise";
    public static final String ORDER_DETAIL = "order/detail";
    public static final String ORDER_CREATE = "order/create";
    public static final String ORDER_PAY = "order/pay";
    /**
     * The refund constants carry the ORDER_ prefix in their names but their paths begin with
     * "refund/".
     */
    public static final String ORDER_REFUND_INFO = "refund/info";
    public static final String ORDER_REFUND = "refund/apply";
    public static final String ORDER_PAGE_ORDERS = "page/orders";
    public static final String ORDER_PAGE_REFUND_PROTOCOL = "page/refundProtocol";
    public static final String GOODS_DETAIL = "goods/detail";
    public static final String GOODS_COLLECT = "goods/collect";
    /**
     * Cart, coupon and visitor paths named under GOODS_ keep their own prefixes;
     * GOODS_SERVICE_HELP and GOODS_SHARE_PAGE are pages.
     */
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
    /**
     * The three search paths, one each for goods, shops and hot keywords.
     */
    public static final String SEARCH_GOODS = "search/goods";
    public static final String SEARCH_SHOPS = "search/shops";
    public static final String SEARCH_HOT = "search/hot";
    public static final String SHOP_BY_PAY_CODE = "shop/byPayCode";
    public static final String ZONE_GOODS = "goods/zone";
    public static final String LOCAL_LIFE_ENTRIES = "localLife/entries";
    public static final String MINE_PROFILE = "mine/profile";
    public static final String MINE_UPDATE_PROFILE = "mine/updateProfile";
    public static final String MINE_FOLLOW_USER = "mine/follow";
    public static final String MINE_SHIELD_USER = "mine/shield";
    public static final String MINE_APPLY_TAG = "mine/applyTag";
    /**
     * User-area calls under "mine/", followed by its pages under "page/".
     */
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
    /**
     * RegisterFragment opens this path through NavigationUtil.toPage.
     */
    public static final String USER_AGREEMENT = "page/userAgreement";
  }

  public static class Action {
    /**
     * A full action name in the app's package namespace, not a server path, so it is never joined
     * to the base URL.
     */
    public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
  }
}
