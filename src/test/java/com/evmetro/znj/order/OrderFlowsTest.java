/*
 * Runs the purchase and after-sale screens: a test logs in on the stub server, pays on
 * PaymentActivity with MMPay set to report paid or not, and opens whatever screen the payment
 * started with that very intent. header gives the order list a fixed size and lays it out, so the
 * single item it binds can be searched for its views. RefundFlowsTest calls order from here to get
 * a user with a paid order.
 */
package com.evmetro.znj.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.server.Account;
import com.evmetro.znj.server.StubServer;

import com.evmetro.znj.common.PaymentActivity;
import com.njgdmm.lib.pay.MMPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrderFlowsTest extends AppTest {
  static Account login(StubServer server) {
    // Returns the account created on the server, not anything the login call yields.
    Account account = server.accounts.create("13855556666", "secret");
    LoginManager.getUserInfo("13855556666", "secret").subscribe();
    return account;
  }

  public static <T extends Activity> T open(Class<T> screen, Intent intent) {
    // setClass replaces any component the intent already names, so an intent started by another
    // screen can be reopened as the given class; unlike the settings helper, the intent must not
    // be null.
    T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    idle();
    return activity;
  }

  /** Pays on the pay screen the intent opens, the billing stand-in answering paid or not; answers the next screen. */
  public static Intent pay(Intent payment, boolean paid) {
    PaymentActivity activity = open(PaymentActivity.class, payment);
    type(activity.findViewById(R.id.buy_password_edittext), "123456");
    // The paid flag is set only around the confirm click and put back to false right after, so
    // later payments start out unpaid.
    MMPay.setPaid(paid);
    click(activity.findViewById(R.id.btn_confirm));
    MMPay.setPaid(false);
    // The screen the payment opened, or null if it started none.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The only item of the screen's list. */
  public static View header(Activity activity) {
    RecyclerView list = activity.findViewById(R.id.order_recycler_view);
    // An exact size and a layout pass make the list bind its item into a child view; asserting a
    // count of 1 makes child 0 that item.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    assertEquals(1, list.getAdapter().getItemCount());
    return list.getChildAt(0);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** A paid order of 2 of physical or coupon goods: the intent of its success screen. */
  static Intent order(StubServer server, boolean coupon) {
    login(server);
    // Goods are given as id and count, so 103:2 is two of the coupon goods and 101:2 two of the
    // physical ones.
    return pay(new Intent().putExtra(PaymentActivity.EXTRA_GOODS, coupon ? "103:2" : "101:2"), true);
  }

  @Test
  public void paySuccessOfCouponGoodsShowsItsVouchersAndOpensTheOrders() {
    PaySuccessActivity success = open(PaySuccessActivity.class, order(server, true));
    View header = header(success);
    // Two vouchers, matching the count of 2 bought.
    assertEquals(2, ((ViewGroup) header.findViewById(R.id.flex_box_layout)).getChildCount());
    click(header.findViewById(R.id.query_order_goback_home_container));
    Intent page = shadowOf(success).getNextStartedActivity();
    assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
    assertTrue(page.getStringExtra(Html5Activity.EXTRA_URL).endsWith("page/orders"));
    click(header.findViewById(R.id.go_on));
    assertEquals("com.evmetro.znj.main.ui.MainActivity", shadowOf(success).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void orderOfAnotherUserIsNotShown() {
    // The order belongs to the first user; a second user logs in before either success screen
    // opens.
    Intent theirs = order(server, false);
    server.accounts.create("13866667777", "other");
    LoginManager.getUserInfo("13866667777", "other").subscribe();
    // Both the other user's order intent and an empty intent must leave the list with no adapter
    // at all.
    for (Intent intent : new Intent[] {theirs, new Intent()}) {
      PaySuccessActivity success = open(PaySuccessActivity.class, intent);
      assertEquals(null, ((RecyclerView) success.findViewById(R.id.order_recycler_view)).getAdapter());
    }
  }

  @Test
  public void couponOrderDetailShowsVoucherCodesAndOpensTheGoods() {
    OrderDetailActivity activity = open(OrderDetailActivity.class, order(server, true));
    View detail = header(activity);
    assertEquals(2, ((ViewGroup) detail.findViewById(R.id.item_vouchers_flexboxlayout)).getChildCount());
    // Coupon goods have no return row; the physical order in the next test clicks it.
    assertEquals(View.GONE, detail.findViewById(R.id.linear_return_goods).getVisibility());
    click(detail.findViewById(R.id.linear_goods_detail));
    Intent goods = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.evmetro.znj.locallife.productdetail.ProductDetailActivity", goods.getComponent().getClassName());
    // The goods screen gets the id 103 from the order and its price as the text "80.00".
    assertEquals(103, goods.getIntExtra("intent_key_id", 0));
    assertEquals("80.00", goods.getStringExtra("intent_key_price"));
  }

  @Test
  public void returnCountStaysBetweenOneAndTheBoughtCount() {
    OrderDetailActivity activity = open(OrderDetailActivity.class, order(server, false));
    View detail = header(activity);
    click(detail.findViewById(R.id.rel_shop_title));
    assertEquals("Fresh Farm", shadowOf(activity).getNextStartedActivity().getStringExtra("intent_key_name"));
    click(detail.findViewById(R.id.linear_return_goods));
    // The return screen is opened with the intent the detail screen started.
    ReturnGoodsActivity returns = open(ReturnGoodsActivity.class, shadowOf(activity).getNextStartedActivity());
    View sub = returns.findViewById(R.id.subtract_btn_tv);
    View add = returns.findViewById(R.id.add_btn_tv);
    assertEquals("1", text(returns.getWindow().getDecorView(), R.id.regoods_nums_edittext));
    click(sub);
    // Subtracting at 1 leaves the count at 1.
    assertEquals("1", text(returns.getWindow().getDecorView(), R.id.regoods_nums_edittext));
    click(add);
    click(add);
    click(add);
    // Three adds stop at 2, the count bought, and the add button is then disabled.
    assertEquals("2", text(returns.getWindow().getDecorView(), R.id.regoods_nums_edittext));
    assertEquals("25.00", text(returns.getWindow().getDecorView(), R.id.regods_money_tv));
    assertFalse(add.isEnabled());
    click(sub);
    // The money follows the count: 25.00 for 2 and 12.50 for 1.
    assertEquals("12.50", text(returns.getWindow().getDecorView(), R.id.regods_money_tv));
  }

  @Test
  public void returnReasonIsChosenFromTheReasons() {
    // Opened straight from extras, so no order or login is needed to test the reasons dialog.
    ReturnGoodsActivity returns = open(ReturnGoodsActivity.class, new Intent()
        .putExtra("intent_key_name", "Salted duck").putExtra("intent_key_price", "48.00").putExtra("intent_key_count", 2));
    click(returns.findViewById(R.id.returngoodse_sended_sel_tv));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Picks the reason at index 1, whose label must then fill the field.
    shadowOf(dialog).clickOnItem(1);
    assertEquals("Damaged on arrival", text(returns.getWindow().getDecorView(), R.id.returngoodse_sended_sel_tv));
  }

  @Test
  public void scanCodePaySuccessShowsThePaymentAndGoesOn() {
    login(server);
    // A scan-code payment carries a price and a shop label instead of goods and opens
    // PaySuccessQRCodeActivity.
    Intent paid = pay(new Intent().putExtra(PaymentActivity.EXTRA_PRICE, "30.00").putExtra(PaymentActivity.EXTRA_LABEL, "Shop 1")
        .putExtra(PaymentActivity.EXTRA_TYPE, PaymentActivity.TYPE_SCAN_CODE), true);
    assertEquals(PaySuccessQRCodeActivity.class.getName(), paid.getComponent().getClassName());
    PaySuccessQRCodeActivity activity = open(PaySuccessQRCodeActivity.class, paid);
    View root = activity.getWindow().getDecorView();
    assertEquals("Shop 1", text(root, R.id.shop_name));
    assertEquals("30.00", text(root, R.id.pay_amount));
    // The phone 13855556666 is shown with only its first three and last four digits.
    assertEquals("138****6666", text(root, R.id.order_detail_phone));
    click(root.findViewById(R.id.query_order));
    assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL).endsWith("page/orders"));
    click(root.findViewById(R.id.go_on));
    assertEquals("com.evmetro.znj.main.ui.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
