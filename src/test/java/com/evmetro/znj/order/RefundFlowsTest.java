/*
 * Covers refunds hosted in FragmentHostActivity: RefundFragment takes an amount and a refund way
 * picked in a dialog, then starts ConfirmRefundFragment, which asks for an SMS code of type refund
 * and submits. Tests that refund first buy through OrderFlowsTest.order so the user has a paid
 * balance, and reopen the refund screen afterwards to read the remaining maximum and free-refund
 * count back.
 */
package com.evmetro.znj.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.mine.refund.ConfirmRefundFragment;
import com.evmetro.znj.mine.refund.RefundFragment;
import com.evmetro.znj.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class RefundFlowsTest extends AppTest {
  private FragmentHostActivity refundScreen() {
    FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, RefundFragment.class.getName())).setup().get();
    idle();
    return host;
  }

  private static String text(FragmentHostActivity host, int id) {
    return ((TextView) host.findViewById(id)).getText().toString();
  }

  private static String freeTimes(FragmentHostActivity host) {
    // The free-refund text sits in the first child of the refund_free_count group.
    return ((TextView) ((ViewGroup) host.findViewById(R.id.refund_free_count)).getChildAt(0)).getText().toString();
  }

  /** From the refund screen: amount typed, the way picked in the way dialog, then the next step. */
  private FragmentHostActivity confirmScreen(String amount, int wayButton) {
    FragmentHostActivity refund = refundScreen();
    click(refund.findViewById(R.id.refund_way));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    click(dialog.findViewById(wayButton));
    // Picking a way closes the dialog at once.
    assertFalse(dialog.isShowing());
    type(refund.findViewById(R.id.refund_amount), amount);
    click(refund.findViewById(R.id.refund_next_button));
    Intent next = shadowOf(refund).getNextStartedActivity();
    // The next step is a new host intent naming ConfirmRefundFragment, built below as its own
    // activity.
    assertEquals(ConfirmRefundFragment.class.getName(), next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    FragmentHostActivity confirm = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
    idle();
    return confirm;
  }

  private void paidUser() {
    // The success intent is dropped; only the paid order on the server matters here.
    OrderFlowsTest.order(server, false);
  }

  @Test
  public void refundGoesThroughTheWayTheSmsCodeAndTheServer() {
    paidUser();
    FragmentHostActivity refund = refundScreen();
    // Right after the order the most that can be refunded is 35.00 and the way defaults to free.
    assertEquals("35.00", text(refund, R.id.refund_max_amount));
    assertEquals("Free refund", text(refund, R.id.refund_way));
    FragmentHostActivity confirm = confirmScreen("20", R.id.radio_button_normal);
    // A normal refund of 20 carries a fee of 2.00.
    assertEquals("2.00", text(confirm, R.id.confirm_refund_poundage));
    assertEquals("Arrives within 2 hours", text(confirm, R.id.confirm_order_arrive_time));
    click(confirm.findViewById(R.id.confirm_refund_reobtain));
    // Sending a code disables the resend button.
    assertFalse(confirm.findViewById(R.id.confirm_refund_reobtain).isEnabled());
    type(confirm.findViewById(R.id.confirm_refund_sms_verify_code), server.accounts.lastCode("13855556666", "refund"));
    click(confirm.findViewById(R.id.confirm_refund_next));
    assertTrue(confirm.isFinishing());
    FragmentHostActivity again = refundScreen();
    // 35.00 less the 20 refunded leaves 15.00; a normal refund leaves 3 free refunds, against 2
    // after a free one.
    assertEquals("15.00", text(again, R.id.refund_max_amount));
    assertEquals("Free refunds left: 3", freeTimes(again));
  }

  @Test
  public void wrongSmsCodeRefundsNothing() {
    paidUser();
    FragmentHostActivity confirm = confirmScreen("20", R.id.radio_button_normal);
    click(confirm.findViewById(R.id.confirm_refund_reobtain));
    String code = server.accounts.lastCode("13855556666", "refund");
    // Types a code that surely differs from the real one: 000000, or 111111 if 000000 happens to
    // be the code.
    type(confirm.findViewById(R.id.confirm_refund_sms_verify_code), code.equals("000000") ? "111111" : "000000");
    click(confirm.findViewById(R.id.confirm_refund_next));
    assertFalse(confirm.isFinishing());
    // Nothing was refunded, so the maximum is still 35.00.
    assertEquals("35.00", text(refundScreen(), R.id.refund_max_amount));
  }

  @Test
  public void freeRefundUsesAFreeTimeAndNoFee() {
    paidUser();
    FragmentHostActivity confirm = confirmScreen("10.5", R.id.radio_button_free);
    // A free refund charges no fee.
    assertEquals("0.00", text(confirm, R.id.confirm_refund_poundage));
    click(confirm.findViewById(R.id.confirm_refund_reobtain));
    type(confirm.findViewById(R.id.confirm_refund_sms_verify_code), server.accounts.lastCode("13855556666", "refund"));
    click(confirm.findViewById(R.id.confirm_refund_next));
    assertTrue(confirm.isFinishing());
    FragmentHostActivity again = refundScreen();
    // 35.00 less 10.5 leaves 24.50, and one free refund is used up.
    assertEquals("24.50", text(again, R.id.refund_max_amount));
    assertEquals("Free refunds left: 2", freeTimes(again));
  }

  @Test
  public void refundOverTheMostIsRefused() {
    paidUser();
    // 35.01 is one cent over the 35.00 maximum, so the confirm screen stays open.
    FragmentHostActivity confirm = confirmScreen("35.01", R.id.radio_button_normal);
    click(confirm.findViewById(R.id.confirm_refund_reobtain));
    type(confirm.findViewById(R.id.confirm_refund_sms_verify_code), server.accounts.lastCode("13855556666", "refund"));
    click(confirm.findViewById(R.id.confirm_refund_next));
    assertFalse(confirm.isFinishing());
  }

  @Test
  public void panelHidesTheKeyboardProtocolOpensItsPageAndTelDialsTheService() {
    FragmentHostActivity refund = refundScreen();
    InputMethodManager keyboard = (InputMethodManager) refund.getSystemService(Context.INPUT_METHOD_SERVICE);
    Util.showKeyboard(refund.findViewById(R.id.refund_amount));
    assertTrue(shadowOf(keyboard).isSoftInputVisible());
    // Tapping the container hides the keyboard opened just above.
    click(refund.findViewById(R.id.fragment_refund_container));
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
    click(refund.findViewById(R.id.refund_tel));
    Intent dial = shadowOf(refund).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:02584000000", dial.getDataString());
    click(refund.findViewById(R.id.refund_protocol_textview));
    // The page URL is read by its literal key and only its ending is checked.
    assertTrue(shadowOf(refund).getNextStartedActivity().getStringExtra("intent_key_url").endsWith("page/refundProtocol"));
  }
}
