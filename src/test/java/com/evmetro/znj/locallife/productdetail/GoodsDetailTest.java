/*
 * Tests of the product detail screen and the screens it leads to, using LocalLifeTest's helpers
 * against the stub server. Most tests open a goods by id, name and price and open the standard
 * dialog from one of several buttons. They then change the count or the standard and check either
 * the intent started for payment or what the server now holds for the logged-in user. Paid orders
 * are followed through OrderFlowsTest's helpers to the success and order detail screens. Other
 * tests cover collecting, coupons, travellers for tickets, the snap-up reminder, the goods'
 * discussion posts and the links to other screens.
 */
package com.evmetro.znj.locallife.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.locallife.LocalLifeTest;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.order.OrderFlowsTest;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.service.MMServiceHelpFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;

import com.evmetro.znj.server.Account;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

public class GoodsDetailTest extends LocalLifeTest {
  private static View standard(ProductDetailActivity activity, int opener) {
    // Clicking the opener shows the standard dialog, and its view is returned, or null if that
    // click showed none.
    click(activity.findViewById(opener));
    return dialog(activity, GoodsStandardFragment.class);
  }

  /** Touches the view where the dialog's own window shows it. */
  private static void tap(View view, float down) {
    // getLocationInWindow gives the view's place in its own window, which for a dialog is the
    // dialog's window. The touch is therefore sent to that window's root and not to the
    // activity's.
    int[] at = new int[2];
    view.getLocationInWindow(at);
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // x is the view's horizontal centre and y is the given fraction of its height, so 0.5 taps
      // the middle. Both events use the same point so that together they form one tap.
      view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() * down, 0));
    }
    idle();
  }

  @Test
  public void collectNeedsLoginAndIsKeptForTheUser() {
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    // Without a login the click leaves the label at Collect; after login the same click collects.
    click(activity.findViewById(R.id.detail_collection));
    assertEquals("Collect", text(activity, R.id.detail_collection));
    login("13800005001");
    click(activity.findViewById(R.id.detail_collection));
    assertEquals("Collected", text(activity, R.id.detail_collection));
    // A new screen for the same goods reads Collected, so the state is loaded for that user and
    // not carried by the first activity.
    assertEquals("Collected", text(openGoods(101, "Organic apples", "12.50"), R.id.detail_collection));
  }

  @Test
  public void addToCartPutsTheCountInTheCart() {
    login("13800005002");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    View standard = standard(activity, R.id.product_detail_add_to_cart);
    // When opened from add to cart, the dialog hides the buy button.
    assertEquals(View.GONE, standard.findViewById(R.id.btn_buy).getVisibility());
    click(standard.findViewById(R.id.plus_minus_plus));
    click(standard.findViewById(R.id.plus_minus_plus));
    // The count starts at 1, so two plus clicks give 3. Adding closes the dialog, and the cart
    // returned by the API holds that one goods with count 3.
    click(standard.findViewById(R.id.btn_add_cart));
    assertNull(dialog(activity, GoodsStandardFragment.class));
    List<GoodsInfo> cart = api().cartList().blockingFirst().getData();
    assertEquals(1, cart.size());
    assertEquals(3, cart.get(0).count);
  }

  @Test
  public void buyNowPaysThePriceTimesTheCountAndTheFreightAndShowsThatOrder() {
    login("13800005008");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    assertEquals("Freight ¥10.00", text(activity, R.id.product_detail_freight_fee));
    View standard = standard(activity, R.id.product_detail_buy_now);
    click(standard.findViewById(R.id.plus_minus_plus));
    click(standard.findViewById(R.id.plus_minus_plus));
    // Two plus clicks give a count of 3, and 3 × 12.50 = 37.50 is the goods total. Adding the
    // 10.00 freight gives the 47.50 shown on the payment screen and as the paid amount.
    assertEquals("¥37.50", text(standard, R.id.product_total_fee));
    click(standard.findViewById(R.id.btn_buy));
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("47.50", text(OrderFlowsTest.open(PaymentActivity.class, pay), R.id.payment_price));
    assertEquals("Organic apples 500 g", pay.getStringExtra(PaymentActivity.EXTRA_LABEL));
    Intent paid = OrderFlowsTest.pay(pay, true);
    assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
    PaySuccessActivity success = OrderFlowsTest.open(PaySuccessActivity.class, paid);
    View header = OrderFlowsTest.header(success);
    assertEquals("Paid ¥47.50", text(header, R.id.pay_success_buyer_pay_amount));
    click(header.findViewById(R.id.query_order));
    // The order detail screen is started from the success screen's query button. Its header shows
    // the first order number and the count of 3.
    View detail = OrderFlowsTest.header(OrderFlowsTest.open(OrderDetailActivity.class, shadowOf(success).getNextStartedActivity()));
    assertEquals("Order no. ZNJ00000001", text(detail, R.id.order_detail_no));
    assertEquals("Organic apples", text(detail, R.id.detail_voucher_product_name));
    assertEquals("x3", text(detail, R.id.detail_voucher_total_num));
  }

  @Test
  public void theChosenStandardShowsAndNamesThePaidOrder() {
    Account me = login("13800005011");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    View standard = standard(activity, R.id.product_detail_buy_now);
    ViewGroup box = standard.findViewById(R.id.product_standard_flexbox);
    // The first standard, 500 g, is chosen by default. Picking the second unchecks it, and the
    // label of the paid order stored on the server names 1 kg.
    assertEquals("500 g", text(standard, R.id.product_selected_standard));
    click(box.getChildAt(1));
    assertEquals("1 kg", text(standard, R.id.product_selected_standard));
    assertFalse(((CompoundButton) box.getChildAt(0)).isChecked());
    click(standard.findViewById(R.id.btn_buy));
    OrderFlowsTest.pay(shadowOf(activity).getNextStartedActivity(), true);
    assertEquals("Organic apples 1 kg", server.orders.of(me).get(0).label);
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void countAndTicketDateAreTappedInTheDialogsWindow() {
    // Here the taps are real touch events at on-screen places in the dialog's window, not click()
    // calls, with the screen fixed at 360 by 640 dp.
    View standard = standard(openGoods(103, "Zoo ticket", "80.00"), R.id.product_detail_buy_now);
    tap(standard.findViewById(R.id.plus_minus_plus), 0.5f);
    assertEquals("2", text(standard, R.id.plus_minus_count));
    View calendar = standard.findViewById(R.id.product_detail_calendar_view);
    ((View) standard.findViewById(R.id.standard_ll_content).getParent()).scrollTo(0, calendar.getBottom());
    idle();
    tap(calendar, 0.7f);
    assertTrue(text(standard, R.id.product_tv_date).matches("\\d{4}-\\d\\d-\\d\\d"));
  }

  @Test
  public void theGoodsDiscussionListsEveryPostEachOpeningIt() {
    Account author = login("13800005012");
    for (String title : new String[] {"Sweet", "Red", "Firm", "Crisp"}) {
      // Four posts are created for goods 101 by the same author.
      server.forum.createPost(author, 2, title, null, 101, "Organic apples");
    }
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    ViewGroup list = activity.findViewById(R.id.goods_detail_discuss_list);
    assertEquals(4, list.getChildCount());
    // The list is newest first: Crisp, the last one created, is row 0.
    assertEquals("Crisp", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.goods_detail_discuss_empty_view).getVisibility());
    for (int i = 0; i < 4; i++) {
      click(list.getChildAt(i));
      // Row i opens post id 4 - i, so the rows run from id 4 down to id 1, matching the
      // newest-first order.
      assertEquals(4 - i, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_id", 0));
    }
    ProductDetailActivity other = openGoods(102, "Strawberries", "30.00");
    // Goods 102 has no posts, so its list is empty and the empty view shows instead.
    assertEquals(0, ((ViewGroup) other.findViewById(R.id.goods_detail_discuss_list)).getChildCount());
    assertEquals(View.VISIBLE, other.findViewById(R.id.goods_detail_discuss_empty_view).getVisibility());
  }

  @Test
  public void countStaysWithinTheStock() {
    View standard = standard(openGoods(102, "Strawberries", "30.00"), R.id.product_detail_selected_count);
    for (int i = 0; i < 12; i++) {
      click(standard.findViewById(R.id.plus_minus_plus));
    }
    // Twelve plus clicks from 1 would give 13, but the count stops at 10.
    assertEquals("10", text(standard, R.id.plus_minus_count));
  }

  @Test
  public void couponsAreObtainedOnceAndStayObtained() {
    login("13800005004");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.product_detail_coupons_layout));
    RecyclerView list = dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.dialog_coupon_recyclerview);
    View obtain = row(list, 0).findViewById(R.id.item_coupons_obtain);
    click(obtain);
    // Obtaining turns the button text to Obtained and disables the button.
    assertEquals("Obtained", text(obtain, R.id.item_coupons_obtain));
    assertFalse(obtain.isEnabled());
    click(dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.btn_ok));
    assertNull(dialog(activity, ObtainCouponsListFragment.class));
    click(activity.findViewById(R.id.product_detail_coupons_layout));
    list = dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.dialog_coupon_recyclerview);
    // After closing and reopening, row 0 still reads Obtained, while row 1 has not been obtained
    // yet.
    assertEquals("Obtained", text(row(list, 0), R.id.item_coupons_obtain));
    assertEquals("Obtain coupons", text(row(list, 1), R.id.item_coupons_obtain));
    // Coupon 202 is obtained straight through the API while the list still offers row 1. Clicking
    // row 1 afterwards must still end with Obtained.
    RetrofitManager.getInstance().getApiService().obtainCoupon(202).blockingSubscribe();
    click(row(list, 1).findViewById(R.id.item_coupons_obtain));
    assertEquals("Obtained", text(row(list, 1), R.id.item_coupons_obtain));
  }

  @Test
  public void ticketIsPaidForTheChosenTravellers() {
    // One traveller is stored for the new user before the ticket is opened, so the travellers
    // dialog has a row to pick.
    server.settings.addVisitor(login("13800005005").uid, "Li Lei", "13800005005", "", false);
    ProductDetailActivity activity = openGoods(103, "Zoo ticket", "80.00");
    click(standard(activity, R.id.product_detail_buy_now).findViewById(R.id.btn_buy));
    View travellers = dialog(activity, SelectingTravellersDialogFragment.class);
    click(travellers.findViewById(R.id.btn_ok));
    // Confirming with no traveller picked starts nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());
    click(row(((PullToRefreshRecyclerView) travellers.findViewById(R.id.pull_to_recycler_view)).getRefreshableView(), 0));
    click(travellers.findViewById(R.id.btn_ok));
    Intent pay = shadowOf(activity).getNextStartedActivity();
    // With one traveller picked, the price is one ticket, 80.00. The label joins the goods name,
    // the ticket standard and that traveller.
    assertEquals("80.00", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertEquals("Zoo ticket Adult Li Lei", pay.getStringExtra(PaymentActivity.EXTRA_LABEL));
  }

  @Test
  public void noTravellersYetOffersToAddOne() {
    login("13800005006");
    ProductDetailActivity activity = openGoods(103, "Zoo ticket", "80.00");
    click(standard(activity, R.id.product_detail_buy_now).findViewById(R.id.btn_buy));
    View travellers = dialog(activity, SelectingTravellersDialogFragment.class);
    // A user with no stored traveller gets the add prompt, and its button opens the visitor
    // add-or-edit screen.
    assertEquals("No travellers yet: add one", text(travellers, R.id.tips));
    click(travellers.findViewById(R.id.add_traveller));
    assertEquals("com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void snapUpReminderIsToggled() {
    login("13800005007");
    ProductDetailActivity activity = openGoods(102, "Strawberries", "30.00");
    click(activity.findViewById(R.id.snap_up_setting));
    // Each click flips the reminder, so the label goes to Cancel remind and back again; goods 101
    // shows no snap-up section at all.
    assertEquals("Cancel remind", text(activity, R.id.snap_up_setting));
    click(activity.findViewById(R.id.snap_up_setting));
    assertEquals("Remind me", text(activity, R.id.snap_up_setting));
    assertEquals(View.GONE, openGoods(101, "Organic apples", "12.50").findViewById(R.id.product_detail_snap_up_layout).getVisibility());
  }

  @Test
  public void goodsOpensTheForumPostTheZoneShareAndService() {
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.goods_detail_discuss_publish));
    Intent post = shadowOf(activity).getNextStartedActivity();
    // The publish button opens the post editor inside FragmentHostActivity and passes the goods id
    // and the type goods.
    assertEquals("com.evmetro.znj.community.forum.PostNewForumFragment", post.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    assertEquals(101, post.getIntExtra("intent_key_id", 0));
    assertEquals("goods", post.getStringExtra("intent_key_type"));
    click(activity.findViewById(R.id.product_detail_secondary_zone_more));
    assertEquals("com.evmetro.znj.locallife.twolevel.GoodsListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    click(activity.findViewById(R.id.product_detail_share));
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    click(activity.findViewById(R.id.detail_tv_service));
    // Clicking the service dialog's own view dismisses it.
    click(dialog(activity, MMServiceHelpFragment.class));
    assertNull(dialog(activity, MMServiceHelpFragment.class));
    View instructions = activity.findViewById(R.id.product_detail_purchase_container);
    click(activity.findViewById(R.id.product_detail_purchase_info));
    // Tapping purchase info hides the instructions.
    assertEquals(View.GONE, instructions.getVisibility());
  }

  @Test
  public void discussionMoreLeadsToTheEditorWhosePostShowsForTheGoods() {
    login("13800005010");
    ProductDetailActivity activity = openGoods(102, "Strawberries", "30.00");
    click(activity.findViewById(R.id.goods_detail_discuss_more));
    Activity discuss = Robolectric.buildActivity(GoodsAllDiscussActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    // The all-discussion screen is built from the intent the detail screen started and shows that
    // goods' name.
    assertEquals("Strawberries", text(discuss, R.id.iv_goods_name));
    click(discuss.findViewById(R.id.btn_post));
    Activity editor = Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(discuss).getNextStartedActivity()).setup().get();
    idle();
    // The goods button attaches the goods to the post, so the post at index 0 on the server has
    // goods id 102.
    click(editor.findViewById(R.id.format_bar_button_goods));
    click(editor.findViewById(R.id.forum_post_publish));
    assertEquals(102, server.forum.posts().get(0).goodsId);
    Activity detail = Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    idle();
    // The post detail is opened from the editor's next intent, and its row 0 header shows the
    // goods name as both the title and the content.
    View header = row(((PullToRefreshRecyclerView) detail.findViewById(R.id.recycler_view)).getRefreshableView(), 0);
    assertEquals("Strawberries", text(header, R.id.tv_forum_title));
    assertEquals("Strawberries", text(header, R.id.forum_content).trim());
  }
}
