/*
 * Tests of the local-life list on the main screen. Every row opens the screen matching its item,
 * goods zones open their goods, a programme's reward targets its host, and the QR scanner tells
 * shop pay codes from other text. Screens are reached by clicking a row, catching the started
 * intent and building the activity it names.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.server.Account;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

public class LocalLifeEntriesTest extends LocalLifeTest {
  private static MainActivity start() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Clicks the row of the list and starts the screen it opens. */
  @SuppressWarnings("unchecked")
  public static Activity open(Activity from, int list, int position) {
    idle();
    click(row(((PullToRefreshRecyclerView) from.findViewById(list)).getRefreshableView(), position));
    Intent intent = shadowOf(from).getNextStartedActivity();
    return Robolectric.buildActivity((Class<Activity>) shadowOf(intent).getIntentClass(), intent).setup().get();
  }

  private static boolean shows(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT matches any view in the window whose text contains the given text,
    // ignoring case.
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    return !found.isEmpty();
  }

  @Test
  public void eachEntryOpensItsScreenShowingIt() {
    Account account = login("13800007777");
    MainActivity main = start();
    server.forum.createPost(account, 1, "Lost umbrella", null, null, null);
    server.forum.createPost(account, 1, "Noodles", null, null, null);
    // The posts are made after the screen loaded, so the pull-to-refresh listener is called
    // directly, through its private field, to reload the list with them.
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(main.findViewById(R.id.ptr_local_life), "mListener").onRefresh();
    // Each entry is the expected screen's simple class name, optionally followed by a space and
    // text that screen must show. For example, GoodsListActivity Fresh food splits into the class
    // and Fresh food.
    String[] rows = {"SignHomeActivity", "MobileRechargeActivity 13800007777", "WaterRechargeActivity",
        "GoodsListActivity Fresh food", "GoodsListActivity Travel", "ProductDetailActivity Organic apples",
        "ProductDetailActivity Strawberries", "ProductDetailActivity Zoo ticket", "ShopHomeActivity Fresh Farm",
        "ShopHomeActivity Happy Travel", "ForumDetailFragment Lost umbrella", "ForumDetailFragment Noodles",
        "RadioFormDetailFragment Traffic at eight", "RadioFormDetailFragment Blue notes", "VDetailFragment City channel",
        "ShortVideoDetailActivity Night market", "NewsDetailActivity Line 5 opens", "NewsChinaDetailActivity Headlines"};
    for (int i = 0; i < rows.length; i++) {
      Activity next = open(main, R.id.ptr_local_life, i);
      Object screen = next instanceof FragmentHostActivity ? ((FragmentHostActivity) next).getFragment() : next;
      String[] row = rows[i].split(" ", 2);
      assertEquals(row[0], screen.getClass().getSimpleName());
      // The row itself serves as the failure message, and an entry without text checks only the
      // class.
      assertTrue(rows[i], row.length == 1 || shows(next, row[1]));
    }
    assertTrue(shows(main, "Headlines · news 2"));
  }

  @Test
  public void aZoneListsItsGoodsEachOpeningIt() {
    // Positions 4 and 3 are the Travel and Fresh food zones; their first and second goods are
    // checked.
    Activity zone = open(start(), R.id.ptr_local_life, 4);
    assertTrue(shows(open(zone, R.id.ptr_goods_list, 0), "Zoo ticket"));
    zone = open(start(), R.id.ptr_local_life, 3);
    assertTrue(shows(open(zone, R.id.ptr_goods_list, 1), "Strawberries"));
  }

  @Test
  public void aProgrammesRewardOpensForItsHost() {
    FragmentHostActivity programme = (FragmentHostActivity) open(start(), R.id.ptr_local_life, 10);
    click(programme.findViewById(R.id.reward_enter_layout));
    Intent reward = shadowOf(programme).getNextStartedActivity();
    // The host is the server account found by its phone. The reward intent carries its uid and a
    // name built as user plus uid.
    int host = server.accounts.byPhone("13700000000").get(0).uid;
    assertEquals(host, reward.getIntExtra(RewardDoActivity.EXTRA_UID, 0));
    assertEquals("user" + host, reward.getStringExtra(RewardDoActivity.EXTRA_NAME));
  }

  private static void scan(CaptureActivity capture, String text) throws Exception {
    // Renders the text as a 640 by 480 QR image and feeds it as one NV21 camera frame to the
    // capture screen's preview callback.
    BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480);
    // NV21 holds a full-size luma plane followed by quarter-size chroma, so 640 times 480 times
    // 3/2 is 460800 bytes. The chroma bytes stay zero.
    byte[] nv21 = new byte[640 * 480 * 3 / 2];
    for (int i = 0; i < 640 * 480; i++) {
      // Only luma is filled, with pixel i at x = i % 640 and y = i / 640, so i = 641 is x 1, y 1.
      // Dark modules become 0 and light ones 255.
      nv21[i] = (byte) (code.get(i % 640, i / 640) ? 0 : 255);
    }
    shadowOf(ReflectionHelpers.<Camera>getField(capture, "mCamera")).invokePreviewCallback(nv21);
    idle();
  }

  @Test
  public void aShopPayCodeOpensItsPaymentAndOtherTextAMessage() throws Exception {
    MainActivity main = start();
    click(main.findViewById(R.id.local_life_qrcode_scan));
    ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class,
        shadowOf(main).getNextStartedActivity()).setup();
    scan(capture.get(), "hello");
    assertEquals("not the pay code of a shop: hello", ShadowToast.getTextOfLatestToast());
    scan(capture.get(), "ZNJPAY-HAPPY-TRAVEL");
    Intent pay = shadowOf(capture.get()).getNextStartedActivity();
    assertEquals("com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity", pay.getComponent().getClassName());
    assertEquals("Happy Travel", pay.getStringExtra("intent_key_name"));
  }
}
