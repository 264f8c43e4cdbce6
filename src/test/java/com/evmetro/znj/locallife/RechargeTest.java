/*
 * Tests of the phone and water recharge screens. Each test drives activities built by Robolectric
 * against the stub server and checks the intent the next screen would be started with. Phone
 * recharge is checked for the amount and phone passed to payment, and for refusing a short number.
 * Water recharge is checked for choosing a group through a screen started for a result, for
 * binding an account and paying its bill, for the bill states other than due, and for keeping one
 * user's accounts and bills from another. The helpers read visibility and text by view id, lay out
 * lists so their rows exist, and open a bill screen for a bound number.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.SignAndGoodsListTest.login;
import static com.evmetro.znj.locallife.SignAndGoodsListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.server.LocalLife;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTest {
  /**
   * True only for VISIBLE; GONE and INVISIBLE both read as not shown.
   */
  private static boolean shown(Activity activity, int id) {
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static RecyclerView list(Activity activity, int id) {
    RecyclerView list = activity.findViewById(id);
    // measure(0, 0) passes unspecified specs, and the 1000 by 1000 layout then gives the list a
    // size, so its adapter's rows are bound before the caller reads its children.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    return list;
  }

  /**
   * Depth-first search that returns the first EditText met in child order, or null when the tree
   * has none. It reaches the text field inside a dialog without knowing that field's id.
   */
  private static EditText editText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = editText(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private WaterRechargePayActivity bill(String number) {
    // The number is bound through the API first, so the pay screen is opened with the id the
    // server returned for that binding rather than with the number itself.
    int id = RetrofitManager.getInstance().getApiService().bindWaterAccount(number, 0).blockingFirst().getData().id;
    WaterRechargePayActivity activity = Robolectric.buildActivity(WaterRechargePayActivity.class,
        new Intent().putExtra("intent_key_id", id)).setup().get();
    idle();
    return activity;
  }

  @Test
  public void phoneRechargeAmountReachesPayment() {
    MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class,
        new Intent().putExtra("intent_key_phone", "13800006666")).setup().get();
    // The tips view opens a dialog, and the only check is that it is showing.
    click(activity.findViewById(R.id.tv_huafei_wenxin_tips));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ViewGroup amounts = activity.findViewById(R.id.huafei_choose_container);
    // Picks the third amount in the container; its label is later compared with the price passed
    // to payment.
    click(amounts.getChildAt(2));
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    Intent pay = next(activity);
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(((TextView) amounts.getChildAt(2)).getText().toString(), pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertTrue(pay.getStringExtra(PaymentActivity.EXTRA_LABEL).contains("13800006666"));
  }

  @Test
  public void phoneRechargeNeedsAnElevenDigitPhone() {
    MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class,
        new Intent().putExtra("intent_key_phone", "12345")).setup().get();
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    // next() gives null when nothing was started, so a five-digit number leads to no payment
    // screen, only the bad-phone toast.
    assertEquals(null, next(activity));
    assertEquals(activity.getString(R.string.mobile_recharge_bad_phone), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void groupIsAddedPickedAndShownOnTheForm() {
    login(server, "13800007777");
    WaterRechargeActivity water = Robolectric.buildActivity(WaterRechargeActivity.class).setup().get();
    click(water.findViewById(R.id.bianmin_water_recharge_group_box_no_account));
    // The group screen is started for a result, so its intent is read from the for-result queue
    // and reused below, both to build that screen and to deliver its result.
    Intent forGroup = shadowOf(water).getNextStartedActivityForResult().intent;
    assertEquals(WaterRechargeGroupChooseActivity.class.getName(), forGroup.getComponent().getClassName());
    WaterRechargeGroupChooseActivity choose = Robolectric.buildActivity(WaterRechargeGroupChooseActivity.class, forGroup).setup().get();
    click(choose.findViewById(R.id.bianmin_group_add));
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The new group's name goes into the first text field found in the dialog, and the positive
    // button confirms it; idle() follows so the list can show the added group.
    editText(dialog.getWindow().getDecorView()).setText("Parents");
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // Picking row 0, the group just added, sets RESULT_OK on the choose screen. receiveResult then
    // hands its result intent back to the water screen, as the system would.
    click(list(choose, R.id.bianmin_group_box).getChildAt(0));
    assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
    shadowOf(water).receiveResult(forGroup, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    assertEquals("Parents", text(water, R.id.water_recharge_group_tv_no_account));
  }

  @Test
  public void boundWaterAccountIsListedAndItsBillReachesPayment() {
    login(server, "13800008888");
    WaterRechargeActivity water = Robolectric.buildActivity(WaterRechargeActivity.class).setup().get();
    idle();
    // A new user has no bound account, so the empty-account form shows first.
    assertTrue(shown(water, R.id.recharge_no_account_container));
    ((EditText) water.findViewById(R.id.editText_no_account)).setText(LocalLife.WATER_BILL_DUE);
    click(water.findViewById(R.id.bianmin_water_recharge_next_button));
    // Pressing next binds the entered number and starts its bill screen. After that the account
    // list replaces the form and holds that one account.
    Intent toBill = next(water);
    assertEquals(WaterRechargePayActivity.class.getName(), toBill.getComponent().getClassName());
    assertTrue(shown(water, R.id.water_recharge_account_list));
    assertEquals(1, list(water, R.id.water_recharge_account_list).getAdapter().getItemCount());
    WaterRechargePayActivity pay = Robolectric.buildActivity(WaterRechargePayActivity.class, toBill).setup().get();
    idle();
    assertTrue(shown(pay, R.id.water_recharge_ready_to_pay_box));
    assertEquals(LocalLife.WATER_BILL_DUE, text(pay, R.id.water_recharge_account));
    click(pay.findViewById(R.id.water_recharge_pay_now));
    Intent payment = next(pay);
    assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
    // The price sent to payment must equal the amount shown on the bill screen.
    assertEquals(text(pay, R.id.water_recharge_pay_num), payment.getStringExtra(PaymentActivity.EXTRA_PRICE));
  }

  @Test
  public void billShowsNothingDueOutOfServiceOrNoAccount() {
    login(server, "13800009999");
    // Each call binds a new number and opens its bill, so each state is checked on a fresh screen.
    assertTrue(shown(bill(LocalLife.WATER_NOTHING_DUE), R.id.water_recharge_no_to_pay));
    assertTrue(shown(bill(LocalLife.WATER_OUT_OF_SERVICE), R.id.water_recharge_out_of_service));
    // A number the stub server does not know shows the no-account box and hides the ready-to-pay
    // box.
    WaterRechargePayActivity unknown = bill("9999999999");
    assertTrue(shown(unknown, R.id.water_recharge_no_account_box));
    assertFalse(shown(unknown, R.id.water_recharge_ready_to_pay_box));
  }

  @Test
  public void anotherUsersAccountsAndBillsStayHidden() {
    login(server, "13811110000");
    WaterRechargePayActivity own = bill(LocalLife.WATER_BILL_DUE);
    // Logging in as a second user makes the later requests run for that account.
    login(server, "13811110001");
    WaterRechargeActivity water = Robolectric.buildActivity(WaterRechargeActivity.class).setup().get();
    idle();
    assertEquals(0, list(water, R.id.water_recharge_account_list).getAdapter().getItemCount());
    // Reusing the first user's intent sends the same binding id, and the second user's bill screen
    // must not show it as ready to pay.
    WaterRechargePayActivity other = Robolectric.buildActivity(WaterRechargePayActivity.class, own.getIntent()).setup().get();
    idle();
    assertFalse(shown(other, R.id.water_recharge_ready_to_pay_box));
  }
}
