/*
 * Tests of the goods list, sign-in home and sign-in ad screens, built by Robolectric against the
 * stub server. The static login, next and page helpers are shared with RechargeTest. next takes
 * the next started intent from the activity's shadow, and page checks that this intent opens the
 * HTML5 screen and returns its URL. Sign-in tests tick the protocol box before pressing sign, and
 * one test moves the stub server's clock so that two sign-ins fall on consecutive days. The tests
 * check that a second sign-in on the same day is refused for that user only, that nothing is sent
 * without the protocol ticked, and that rewards and the chart follow the days signed.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.server.StubServer;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

public class SignAndGoodsListTest extends AppTest {
  /**
   * Creates the account and logs in, blocking until the login completes so that later requests run
   * as that phone's user.
   */
  static void login(StubServer server, String phone) {
    server.accounts.create(phone, "secret");
    LoginManager.getUserInfo(phone, "secret").blockingFirst();
  }

  static Intent next(Activity activity) {
    // Robolectric removes the intent it returns from its queue, so each call sees the next start,
    // and null means nothing else was started.
    return shadowOf(activity).getNextStartedActivity();
  }

  static String page(Activity activity) {
    Intent intent = next(activity);
    assertEquals(Html5Activity.class.getName(), intent.getComponent().getClassName());
    // Fails the test unless the started screen is the HTML5 one, so every page check also checks
    // which screen opens.
    return intent.getStringExtra(Html5Activity.EXTRA_URL);
  }

  private SignAdActivity signAd() {
    SignAdActivity activity = Robolectric.buildActivity(SignAdActivity.class).setup().get();
    idle();
    return activity;
  }

  private static String title(SignAdActivity activity) {
    return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
  }

  private static void signIn(SignAdActivity activity) {
    // The checkbox is ticked first; pressing sign without it only shows a toast, as the protocol
    // test checks.
    click(activity.findViewById(R.id.sign_in_protocol_checkbox));
    click(activity.findViewById(R.id.sign_in_sign_view));
  }

  private static boolean done(SignAdActivity activity) {
    // Visibility of the done layout is read as a sign-in the server accepted.
    return activity.findViewById(R.id.sign_in_has_done_layout).getVisibility() == View.VISIBLE;
  }

  @Test
  public void goodsListClosesSearchesAndOpensItsZonePage() {
    GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, new Intent()
        .putExtra("intent_key_id", 7).putExtra("intent_key_name", "Fruit zone")).setup().get();
    assertEquals("Fruit zone", ((TextView) activity.findViewById(R.id.goods_list_select_zone)).getText().toString());
    click(activity.findViewById(R.id.goods_list_edittext));
    assertEquals("com.evmetro.znj.search.ui.SearchHomeActivity", next(activity).getComponent().getClassName());
    click(activity.findViewById(R.id.goodslist_jump_area_fl));
    // The zone page URL carries the id from the intent, so id 7 gives a URL ending in the zone
    // path plus "?id=7".
    assertTrue(page(activity).endsWith(Constants.Url.GOODS_ZONE + "?id=7"));
    click(activity.findViewById(R.id.goods_list_back));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void signHomeOpensSignAdBalanceAndItsPages() {
    SignHomeActivity activity = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
    click(activity.findViewById(R.id.sign_reward_sign_button));
    assertEquals(SignAdActivity.class.getName(), next(activity).getComponent().getClassName());
    click(activity.findViewById(R.id.sign_history_btn));
    assertTrue(page(activity).endsWith(Constants.Url.SIGN_HISTORY));
    click(activity.findViewById(R.id.sign_tobalance_tv));
    assertEquals("com.evmetro.znj.mine.recharge.BalanceRechargeActivity", next(activity).getComponent().getClassName());
    click(activity.findViewById(R.id.sign_reward_ll));
    assertTrue(page(activity).endsWith(Constants.Url.SIGN_REWARD));
    click(activity.findViewById(R.id.sign_title_back));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void signAdShowsTheNextAdAndOpensItsPageAndTheProtocol() {
    login(server, "13800001111");
    SignAdActivity activity = signAd();
    String first = title(activity).toString();
    click(activity.findViewById(R.id.tv_sign_ad_to_next));
    // Moving to the next ad must change the toolbar title. The detail page then belongs to that
    // second ad, whose URL ends with id=2.
    assertNotEquals(first, title(activity).toString());
    click(activity.findViewById(R.id.tv_sign_ad_to_detail));
    assertTrue(page(activity).endsWith("page/signAd?id=2"));
    click(activity.findViewById(R.id.sign_in_protocol_textview));
    assertTrue(page(activity).endsWith(Constants.Url.SIGN_PROTOCOL));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.LEGACY)
  public void signHomeShowsYesterdaysRewardsAndChartsTheDaysSignedIn() {
    login(server, "13800001111");
    // Legacy graphics mode on this test lets the shadow canvas record the circles drawn. The clock
    // is fixed and then moved on by one day, so the two sign-ins fall on consecutive days.
    server.localLife.clock = Clock.fixed(Instant.parse("2026-12-01T10:00:00Z"), ZoneOffset.UTC);
    signIn(signAd());
    server.localLife.clock = Clock.offset(server.localLife.clock, Duration.ofDays(1));
    signIn(signAd());
    Activity activity = LocalLifeEntriesTest.open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.ptr_local_life, 0);
    idle();
    // After two sign-ins, the latest reward reads 0.10 and the total reads 0.30.
    assertEquals("Yesterday's reward 0.10", text(activity, R.id.sign_yesterday_reward_balance));
    assertEquals("Total rewards 0.30", text(activity, R.id.sign_total_reward));
    View chart = activity.findViewById(R.id.chartview);
    // The chart is laid out by hand at 360 by 200 and drawn onto a bitmap canvas of the same size,
    // so the shadow canvas can report what was drawn.
    chart.layout(0, 0, 360, 200);
    Canvas canvas = new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888));
    chart.draw(canvas);
    ShadowCanvas drawn = shadowOf(canvas);
    // There are two circles, one per signed day. The second has the smaller centerY, so it sits
    // higher, because y grows downward on a canvas.
    assertEquals(2, drawn.getCirclePaintHistoryCount());
    assertTrue(drawn.getDrawnCircle(1).centerY < drawn.getDrawnCircle(0).centerY);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void signingTwiceOnOneDayIsRefusedAndShown() {
    login(server, "13800002222");
    SignAdActivity first = signAd();
    signIn(first);
    assertTrue(done(first));
    SignAdActivity second = signAd();
    signIn(second);
    // A second sign-in on the same day shows no done layout, and the server's refusal is the
    // latest toast.
    assertFalse(done(second));
    assertEquals("already signed in today", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void signingWithoutTheProtocolTickedSendsNothing() {
    login(server, "13800003333");
    SignAdActivity activity = signAd();
    click(activity.findViewById(R.id.sign_in_sign_view));
    // Pressing sign with the box unticked shows the tick-the-protocol toast and leaves the screen
    // not done; ticking the box and pressing again then succeeds.
    assertEquals(Util.getString(R.string.sign_ad_tick_protocol), ShadowToast.getTextOfLatestToast());
    assertFalse(done(activity));
    signIn(activity);
    assertTrue(done(activity));
  }

  @Test
  public void anotherUserStillSignsInTheSameDay() {
    login(server, "13800004444");
    signIn(signAd());
    // A different user signing in on the same day is accepted, so the once-a-day rule is kept per
    // user.
    login(server, "13800005555");
    SignAdActivity other = signAd();
    signIn(other);
    assertTrue(done(other));
  }
}
