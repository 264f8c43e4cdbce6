/*
 * Checks the main screen's two tabs: which fragment is visible, what the user tab shows before and
 * after login, and which activity, fragment host or server page each clickable view starts. Most
 * checks are tables of view id against expected target, looped through clickIn so each click's
 * started intent is read right after that click. The carrier phone number on CMCCSdk is static, so
 * it is cleared after each test to keep a number set by one test from logging in the next.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;
import com.evmetro.znj.server.Account;
import com.evmetro.znj.util.Constants;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTabsTest extends AppTest {
  /**
   * Base URL every server page address is built on; an expected page URL is this plus a
   * Constants.Url path.
   */
  private static final String BASE = "http://127.0.0.1:18080/";

  @After
  public void forgetCarrierNumber() {
    CMCCSdk.setPhoneNumber(null);
  }

  private static MainActivity start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return activity;
  }

  /**
   * Fragments are looked up with their class name as tag, so this only finds tab fragments added
   * under that tag.
   */
  private static Fragment tab(MainActivity activity, Class<?> fragment) {
    return activity.getSupportFragmentManager().findFragmentByTag(fragment.getName());
  }

  /** Clicks a view of the tab's fragment and answers the screen it started. */
  private static Intent clickIn(MainActivity activity, Fragment fragment, int id) {
    click(fragment.getView().findViewById(id));
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Starts the main screen and switches to the user tab without logging in.
   */
  private static MainActivity onUserTab() {
    MainActivity activity = start();
    click(activity.findViewById(R.id.main_tab_user_info));
    return activity;
  }

  @Test
  public void startsLoggedOutThenCarrierLoginShowsTheUser() {
    Account account = server.accounts.create("13855556666", "secret");
    MainActivity activity = start();
    assertTrue(tab(activity, LocalLifeFragment.class).isVisible());
    click(activity.findViewById(R.id.main_tab_user_info));
    Fragment user = tab(activity, UserInfoFragment.class);
    assertTrue(user.isVisible());
    assertFalse(tab(activity, LocalLifeFragment.class).isVisible());
    View login = user.getView().findViewById(R.id.user_info_has_not_login);
    TextView nickname = user.getView().findViewById(R.id.user_info_nickname);
    assertEquals(View.VISIBLE, login.getVisibility());
    assertEquals(View.GONE, nickname.getVisibility());

    // With a carrier number set, clicking the not-logged-in view logs in at once, and the tab
    // swaps the prompt for a nickname of user plus the uid.
    CMCCSdk.setPhoneNumber("13855556666");
    click(login);
    assertEquals(account.uid, LoginManager.getUid());
    assertEquals(View.GONE, login.getVisibility());
    assertEquals(View.VISIBLE, nickname.getVisibility());
    assertEquals("user" + account.uid, nickname.getText().toString());
  }

  @Test
  public void loginWithoutCarrierNumberOpensSmsPasswordLogin() {
    MainActivity activity = onUserTab();
    Intent next = clickIn(activity, tab(activity, UserInfoFragment.class), R.id.user_info_has_not_login);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Without a carrier number one-tap login cannot proceed, so the SMS-password login screen
    // opens and nobody is logged in.
    assertTrue(next.getBooleanExtra(LoginActivity.EXTRA_SMS_PWD, false));
    assertFalse(LoginManager.checkLoginState());
  }

  @Test
  public void localLifeHandlersOpenTheirScreens() {
    MainActivity activity = start();
    Fragment local = tab(activity, LocalLifeFragment.class);
    // The message icon opens a server page in Html5Activity rather than a native screen.
    assertEquals(BASE + Constants.Url.PAGE_MESSAGE_CENTER,
        clickIn(activity, local, R.id.search_msg).getStringExtra(Html5Activity.EXTRA_URL));
    // Each row pairs a view id with the target class name below the app package; the loop prepends
    // the package before comparing.
    Object[][] screens = {
        {R.id.search_input_box, "search.ui.SearchHomeActivity"},
        {R.id.local_life_qrcode_scan, "mine.scancode.CaptureActivity"},
        {R.id.local_life_cart_container, "locallife.shoppingcart.ShoppingCartActivity"},
    };
    for (Object[] row : screens) {
      assertEquals("com.evmetro.znj." + row[1],
          clickIn(activity, local, (Integer) row[0]).getComponent().getClassName());
    }
  }

  @Test
  public void userInfoHandlersOpenTheirScreens() {
    Account account = server.accounts.create("13855557777", "secret");
    // Logs in before the main screen opens, so the user tab starts logged in and the profile
    // intents carry this account's uid.
    LoginManager.getUserInfo("13855557777", "secret").blockingFirst();
    MainActivity activity = onUserTab();
    Fragment user = tab(activity, UserInfoFragment.class);
    // All four views open the same profile page for the logged-in uid; 0 is the default when the
    // extra is absent.
    for (int id : new int[] {R.id.user_info_center, R.id.user_info_avatar, R.id.user_info_nickname, R.id.user_info_right}) {
      Intent next = clickIn(activity, user, id);
      assertEquals("com.evmetro.znj.mine.mainpage.ui.MyPageActivity", next.getComponent().getClassName());
      assertEquals(account.uid, next.getIntExtra("intent_key_id", 0));
    }
    View root = user.getView();
    // These checks pin the layout: the cart count and message views sit inside their containers,
    // so clicking the container ids below covers taps on them.
    assertEquals(root.findViewById(R.id.user_info_shopping_cart), root.findViewById(R.id.user_info_shopping_cart_count).getParent());
    assertEquals(root.findViewById(R.id.user_info_msg_box), root.findViewById(R.id.user_info_msg).getParent());
    Object[][] screens = {
        {R.id.user_info_top_settings, "mine.settings.SettingsActivity"},
        {R.id.user_info_topic, "mine.topic.ui.TopicActivity"},
        {R.id.user_info_tag, "mine.tag.ui.TagApplicationActivity"},
        {R.id.user_info_invite, "mine.invite.ui.InviteDetailActivity"},
        {R.id.user_info_shopping_cart, "locallife.shoppingcart.ShoppingCartActivity"},
        {R.id.user_info_vouchers_container, "mine.vouchers.SelectVouchersActivity"},
        {R.id.user_info_red_packets, "mine.redenvelope.RedEnvelopeActivity"},
    };
    for (Object[] row : screens) {
      assertEquals("com.evmetro.znj." + row[1],
          clickIn(activity, user, (Integer) row[0]).getComponent().getClassName());
    }
    // These rows open no activity of their own; they start FragmentHostActivity with the fragment
    // class name as an extra.
    Object[][] fragments = {
        {R.id.user_info_refund, "mine.refund.RefundFragment"},
        {R.id.user_info_collection, "mine.collect.CollectFragment"},
    };
    for (Object[] row : fragments) {
      Intent next = clickIn(activity, user, (Integer) row[0]);
      assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("com.evmetro.znj." + row[1], next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    }
  }

  @Test
  public void userInfoPagesOpenTheServerPages() {
    MainActivity activity = onUserTab();
    Fragment user = tab(activity, UserInfoFragment.class);
    // Each of these views opens Html5Activity at BASE plus its page path; the order pages share
    // the screen and differ only by path.
    Object[][] pages = {
        {R.id.user_info_waiting_delivery, Constants.Url.PAGE_ORDERS_WAIT_PAY},
        {R.id.user_info_receive_goods, Constants.Url.PAGE_ORDERS_WAIT_RECEIVE},
        {R.id.user_info_evaluation, Constants.Url.PAGE_ORDERS_WAIT_COMMENT},
        {R.id.user_info_query_all_order, Constants.Url.PAGE_ORDERS_ALL},
        {R.id.user_info_medal, Constants.Url.PAGE_MY_MEDAL},
        {R.id.user_info_auction, Constants.Url.PAGE_MY_AUCTION},
        {R.id.user_info_bill, Constants.Url.PAGE_MY_BILL},
        {R.id.user_info_catfood, Constants.Url.PAGE_CAT_FOODS},
        {R.id.user_info_about_us, Constants.Url.PAGE_ABOUT_US},
        {R.id.user_info_msg_box, Constants.Url.PAGE_MESSAGE_MAIN},
        {R.id.user_info_coupon, Constants.Url.PAGE_COUPONS_LIST},
    };
    for (Object[] row : pages) {
      Intent next = clickIn(activity, user, (Integer) row[0]);
      assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
      assertEquals(BASE + row[1], next.getStringExtra(Html5Activity.EXTRA_URL));
    }
  }

  @Test
  public void shareSendsTheAppLink() {
    MainActivity activity = onUserTab();
    Intent chooser = clickIn(activity, tab(activity, UserInfoFragment.class), R.id.user_info_share);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The share click starts a chooser wrapping an ACTION_SEND intent; only the end of its text is
    // checked, so wording before the share link may change.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(BASE + Constants.Url.PAGE_APP_SHARE));
  }

  @Test
  public void logInElsewhereRefreshesTheShownTab() {
    Account account = server.accounts.create("13855558888", "secret");
    MainActivity activity = onUserTab();
    click(activity.findViewById(R.id.main_tab_local_life));
    // The login happens while the local-life tab is shown; onLoginSuccessCallback and idle must
    // run so the hidden user tab refreshes before it is shown again.
    LoginManager.getUserInfo("13855558888", "secret").blockingFirst();
    LoginManager.onLoginSuccessCallback();
    idle();
    click(activity.findViewById(R.id.main_tab_user_info));
    View root = tab(activity, UserInfoFragment.class).getView();
    assertEquals(View.GONE, root.findViewById(R.id.user_info_has_not_login).getVisibility());
    assertEquals("user" + account.uid, ((TextView) root.findViewById(R.id.user_info_nickname)).getText().toString());
  }
}
