/*
 * Checks the shopping cart against the test server: adding goods through the API, listing and
 * merging rows, selecting rows, and paying the selected sum through the payment and pay-success
 * screens. Each test logs in its own phone number first, because carts belong to the logged-in
 * user, and reopens the cart to see what the server kept.
 */
package com.evmetro.znj.locallife.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.locallife.LocalLifeTest;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.order.OrderFlowsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShoppingCartTest extends LocalLifeTest {
  /**
   * Builds a new cart activity, so every call reloads the list from the server; idle lets that
   * load finish before counts or sums are read.
   */
  private static ShoppingCartActivity openCart() {
    ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
    idle();
    return cart;
  }

  @Test
  public void cartOpensFromTheGoods() {
    ProductDetailActivity goods = openGoods(101, "Organic apples", "12.50");
    click(goods.findViewById(R.id.product_detail_shopping_cart));
    assertEquals(ShoppingCartActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void cartListsWhatWasAddedSelectsAllAndPaysTheSumThatLeavesTheCart() {
    login("13800006001");
    api().addCart(101, 2).blockingFirst();
    api().addCart(103, 1).blockingFirst();
    // The second add of goods 101 merges into its existing row, so the cart shows two rows with
    // apples at quantity 3.
    api().addCart(101, 1).blockingFirst();
    ShoppingCartActivity cart = openCart();
    assertEquals(2, cart.mPullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount());
    assertEquals("Organic apples ×3 ¥12.50", ((TextView) row(cart.mPullToRefreshRecyclerView.getRefreshableView(), 0)).getText().toString());
    click(cart.findViewById(R.id.shopping_cart_select_all_tv));
    assertTrue(cart.mSelectAllChk.isChecked());
    // Worked sum: apples 3 × 12.50 = 37.50, so goods 103 accounts for the remaining 90.00 of
    // 127.50.
    assertEquals("127.50", cart.mSum.getText().toString());
    click(cart.mPayIt);
    Intent pay = shadowOf(cart).getNextStartedActivity();
    assertEquals("127.50", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    // The payment intent was already captured, so deselecting everything here drops the shown sum
    // to 0.00 without changing the 127.50 that is paid next.
    click(cart.findViewById(R.id.shopping_cart_select_all_tv));
    assertFalse(cart.mSelectAllChk.isChecked());
    assertEquals("0.00", cart.mSum.getText().toString());
    View header = OrderFlowsTest.header(OrderFlowsTest.open(PaySuccessActivity.class, OrderFlowsTest.pay(pay, true)));
    assertEquals("Paid ¥127.50", text(header, R.id.pay_success_buyer_pay_amount));
    // A successful payment removes the paid goods from the server cart, so a newly opened cart
    // lists no rows.
    assertEquals(0, openCart().mPullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount());
  }

  @Test
  public void oneRowSelectedPaysOnlyThatRow() {
    login("13800006002");
    api().addCart(101, 2).blockingFirst();
    api().addCart(102, 1).blockingFirst();
    ShoppingCartActivity cart = openCart();
    // Clicking row 1 selects just that row; the sum of 40.00 and the goods extra 102:1 show that
    // the apples row is left out of the payment.
    click(row(cart.mPullToRefreshRecyclerView.getRefreshableView(), 1));
    assertEquals("40.00", cart.mSum.getText().toString());
    assertFalse(cart.mSelectAllChk.isChecked());
    click(cart.mPayIt);
    Intent pay = shadowOf(cart).getNextStartedActivity();
    assertEquals("40.00", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertEquals("102:1", pay.getStringExtra(PaymentActivity.EXTRA_GOODS));
    // An unpaid payment leaves the cart untouched, so both rows are still there.
    OrderFlowsTest.pay(pay, false);
    assertEquals(2, openCart().mPullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount());
  }

  @Test
  public void eachUserHasAnOwnCartAndNothingSelectedPaysNothing() {
    login("13800006003");
    api().addCart(101, 1).blockingFirst();
    login("13800006004");
    ShoppingCartActivity cart = openCart();
    assertEquals(0, cart.mPullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount());
    // With no rows selected the pay button starts nothing, so no next activity is recorded.
    click(cart.mPayIt);
    assertNull(shadowOf(cart).getNextStartedActivity());
  }
}
