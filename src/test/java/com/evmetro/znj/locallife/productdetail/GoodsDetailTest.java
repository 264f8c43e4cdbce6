package com.evmetro.znj.locallife.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.locallife.LocalLifeTest;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.server.Account;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;

import java.util.List;

public class GoodsDetailTest extends LocalLifeTest {
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void collectIsToggledAndKeptForTheUser() {
    login("13800005001");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.detail_collection));
    assertEquals("Collected", text(activity.getWindow().getDecorView(), R.id.detail_collection));
    ProductDetailActivity again = openGoods(101, "Organic apples", "12.50");
    assertEquals("Collected", text(again.getWindow().getDecorView(), R.id.detail_collection));
    click(again.findViewById(R.id.detail_collection));
    assertEquals("Collect", text(again.getWindow().getDecorView(), R.id.detail_collection));
  }

  @Test
  public void collectWithoutLoginIsRefused() {
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.detail_collection));
    assertEquals("Collect", text(activity.getWindow().getDecorView(), R.id.detail_collection));
  }

  @Test
  public void addToCartPutsTheCountInTheCart() {
    login("13800005002");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.product_detail_add_to_cart));
    View standard = dialog(activity, GoodsStandardFragment.class);
    assertEquals(View.GONE, standard.findViewById(R.id.btn_buy).getVisibility());
    click(standard.findViewById(R.id.plus_minus_plus));
    click(standard.findViewById(R.id.plus_minus_plus));
    click(standard.findViewById(R.id.btn_add_cart));
    assertNull(dialog(activity, GoodsStandardFragment.class));
    List<GoodsInfo> cart = RetrofitManager.getInstance().getApiService().cartList().blockingFirst().getData();
    assertEquals(1, cart.size());
    assertEquals(101, cart.get(0).id);
    assertEquals(3, cart.get(0).count);
  }

  @Test
  public void buyNowPaysThePriceTimesTheCount() {
    login("13800005003");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.product_detail_buy_now));
    View standard = dialog(activity, GoodsStandardFragment.class);
    click(standard.findViewById(R.id.plus_minus_plus));
    assertEquals("¥25.00", text(standard, R.id.product_total_fee));
    click(standard.findViewById(R.id.btn_buy));
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("25.00", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertEquals("Organic apples", pay.getStringExtra(PaymentActivity.EXTRA_LABEL));
  }

  @Test
  public void countStaysWithinTheStock() {
    ProductDetailActivity activity = openGoods(102, "Strawberries", "30.00");
    click(activity.findViewById(R.id.product_detail_selected_count));
    View standard = dialog(activity, GoodsStandardFragment.class);
    for (int i = 0; i < 12; i++) {
      click(standard.findViewById(R.id.plus_minus_plus));
    }
    assertEquals("10", text(standard, R.id.plus_minus_count));
    assertEquals("¥300.00", text(standard, R.id.product_total_fee));
  }

  @Test
  public void couponsAreObtainedOnceAndStayObtained() {
    login("13800005004");
    ProductDetailActivity activity = openGoods(101, "Organic apples", "12.50");
    click(activity.findViewById(R.id.product_detail_coupons_layout));
    RecyclerView list = dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.dialog_coupon_recyclerview);
    assertEquals(2, list.getAdapter().getItemCount());
    View obtain = row(list, 0).findViewById(R.id.item_coupons_obtain);
    click(obtain);
    assertEquals("Obtained", ((TextView) obtain).getText().toString());
    assertFalse(obtain.isEnabled());
    click(dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.btn_ok));
    assertNull(dialog(activity, ObtainCouponsListFragment.class));
    click(activity.findViewById(R.id.product_detail_coupons_layout));
    list = dialog(activity, ObtainCouponsListFragment.class).findViewById(R.id.dialog_coupon_recyclerview);
    assertEquals("Obtained", text(row(list, 0), R.id.item_coupons_obtain));
    assertEquals("Obtain coupons", text(row(list, 1), R.id.item_coupons_obtain));
  }

  @Test
  public void ticketIsPaidForTheChosenTravellers() {
    Account account = login("13800005005");
    server.shopping.addVisitor(account, "Li Lei");
    ProductDetailActivity activity = openGoods(103, "Zoo ticket", "80.00");
    click(activity.findViewById(R.id.product_detail_buy_now));
    click(dialog(activity, GoodsStandardFragment.class).findViewById(R.id.btn_buy));
    View travellers = dialog(activity, SelectingTravellersDialogFragment.class);
    click(travellers.findViewById(R.id.btn_ok));
    assertNull(shadowOf(activity).getNextStartedActivity());
    RecyclerView list = ((PullToRefreshRecyclerView) travellers.findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
    CheckBox liLei = (CheckBox) row(list, 0);
    assertEquals("Li Lei", liLei.getText().toString());
    click(liLei);
    click(travellers.findViewById(R.id.btn_ok));
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals("80.00", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertTrue(pay.getStringExtra(PaymentActivity.EXTRA_LABEL).endsWith("Li Lei"));
    assertNull(dialog(activity, SelectingTravellersDialogFragment.class));
  }

  @Test
  public void addTravellerOpensTheVisitorScreen() {
    login("13800005006");
    ProductDetailActivity activity = openGoods(103, "Zoo ticket", "80.00");
    click(activity.findViewById(R.id.product_detail_buy_now));
    click(dialog(activity, GoodsStandardFragment.class).findViewById(R.id.btn_buy));
    View travellers = dialog(activity, SelectingTravellersDialogFragment.class);
    assertEquals("No travellers yet: add one", text(travellers, R.id.tips));
    click(travellers.findViewById(R.id.add_traveller));
    assertEquals("com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void snapUpReminderIsToggled() {
    login("13800005007");
    ProductDetailActivity activity = openGoods(102, "Strawberries", "30.00");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_snap_up_layout).getVisibility());
    click(activity.findViewById(R.id.snap_up_setting));
    assertEquals("Cancel remind", text(activity.getWindow().getDecorView(), R.id.snap_up_setting));
    assertEquals(View.GONE, openGoods(101, "Organic apples", "12.50").findViewById(R.id.product_detail_snap_up_layout).getVisibility());
  }
}
