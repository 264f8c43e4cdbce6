/*
 * Robolectric tests that drive the account area's list, payment, scanner, invite, reward and
 * voucher screens the way a user would, then check both what the screen shows and what the server
 * recorded. Most tests sign in through the base class's login, open a screen with open, act on it
 * with click, type or row, and then read the server's stores. Started screens are taken from next
 * and opened in turn, so a flow that crosses activities is followed one intent at a time. The
 * private list and text helpers unwrap the pull-to-refresh widget and read a view's text.
 */
package com.evmetro.znj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.mine.collect.CollectFragment;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.server.Account;

import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.order.OrderFlowsTest;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class MineListsTest extends MineTestBase {
  /**
   * Returns the RecyclerView inside the pull-to-refresh wrapper, so that adapter counts and row
   * lookups act on the real list. It throws ClassCastException if the id names any other kind of
   * view.
   */
  private static RecyclerView list(View root, int id) {
    return ((PullToRefreshRecyclerView) root.findViewById(id)).getRefreshableView();
  }

  /**
   * Works for any TextView below root, including EditText, and turns its text into a plain String.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void cancellingACollectionRemovesItFromTheList() {
    Account me = login("13800001111");
    // The three goods are collected through the app's own API service before the screen opens, so
    // the fragment's first load finds all three; blockingFirst waits for each call.
    for (int goods : new int[] {101, 102, 103}) {
      RetrofitManager.getInstance().getApiService().collectGoods(goods).blockingFirst();
    }
    // The generic host activity builds the fragment from the class name given in EXTRA_FRAGMENT.
    FragmentHostActivity host = open(FragmentHostActivity.class, new Intent()
        .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, CollectFragment.class.getName()));
    RecyclerView list = list(host.getFragment().getView(), R.id.collect_recycler_view);
    assertEquals(3, list.getAdapter().getItemCount());
    // Selecting the first row and pressing cancel takes 3 to 2, both on the server and in the
    // adapter.
    click(row(list, 0));
    click(host.findViewById(R.id.btn_collect_cancel));
    assertEquals(2, server.shopping.collected(me).size());
    assertEquals(2, list.getAdapter().getItemCount());
    // A second press with no new selection must leave the server count at 2.
    click(host.findViewById(R.id.btn_collect_cancel));
    assertEquals(2, server.shopping.collected(me).size());
  }

  @Test
  public void expiredRedEnvelopesLoadOnDemandAndTheChosenOneIsReturned() {
    login("13800001111");
    RedEnvelopeActivity activity = open(RedEnvelopeActivity.class, new Intent());
    RecyclerView list = list(activity.getWindow().getDecorView(), R.id.base_recycler_view);
    // Only two envelopes show at first; the button loads the expired ones (2 becomes 4) and is
    // then hidden, so they cannot be loaded twice.
    assertEquals(2, list.getAdapter().getItemCount());
    click(activity.findViewById(R.id.red_envelope_button));
    assertEquals(4, list.getAdapter().getItemCount());
    assertEquals(View.GONE, activity.findViewById(R.id.red_envelope_button).getVisibility());
    // Choosing the second row and confirming returns RESULT_OK with intent_key_id 2; the default
    // of 0 makes a missing extra fail the check.
    click(row(list, 1));
    click(activity.findViewById(R.id.btn_ok));
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("intent_key_id", 0));
  }

  @Test
  public void aChosenBalanceAmountIsPaidAndShown() {
    Account me = login("13800001111");
    BalanceRechargeActivity activity = open(BalanceRechargeActivity.class, new Intent());
    // Child 1 of the option layout is the second preset amount, which the payment intent carries
    // as the string "100".
    click(((android.view.ViewGroup) activity.findViewById(R.id.recharge_amount_option_layout)).getChildAt(1));
    click(activity.findViewById(R.id.recharge_confirm_pay));
    Intent pay = next(activity);
    assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("100", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    // An amount with three decimals is refused and leaves the field empty.
    type((TextView) activity.findViewById(R.id.recharge_money_edit_text), "12.345");
    assertEquals("", text(activity.getWindow().getDecorView(), R.id.recharge_money_edit_text));
    type((TextView) activity.findViewById(R.id.recharge_money_edit_text), "50");
    // Clearing a valid amount must disable the pay button again, so an empty amount can never be
    // paid.
    type((TextView) activity.findViewById(R.id.recharge_money_edit_text), "");
    assertFalse(activity.findViewById(R.id.recharge_confirm_pay).isEnabled());
    // The payment intent is completed as successful and the success screen opened with it; the
    // shown amount gets two decimals ("100" becomes "¥100.00"), and the user's first order is
    // marked paid.
    View paid = OrderFlowsTest.header(open(PaySuccessActivity.class, OrderFlowsTest.pay(pay, true)));
    assertEquals("Paid ¥100.00", text(paid, R.id.pay_success_buyer_pay_amount));
    assertTrue(server.orders.of(me).get(0).paid);
  }

  @Test
  public void scanPayPaysTheTypedAmountToTheShop() {
    // No login is needed here; the shop name passed as intent_key_name becomes the payment label.
    ScanCodePayActivity activity = open(ScanCodePayActivity.class, new Intent().putExtra("intent_key_name", "Tea house"));
    // A lone decimal point is not an amount, so confirm stays disabled.
    type((TextView) activity.findViewById(R.id.scodepay_price_edit), ".");
    assertFalse(activity.findViewById(R.id.scodepay_confirm_tv).isEnabled());
    type((TextView) activity.findViewById(R.id.scodepay_price_edit), "35.5");
    click(activity.findViewById(R.id.scodepay_confirm_tv));
    Intent pay = next(activity);
    // The price is forwarded exactly as typed, "35.5", without being reformatted.
    assertEquals("35.5", pay.getStringExtra(PaymentActivity.EXTRA_PRICE));
    assertEquals("Tea house", pay.getStringExtra(PaymentActivity.EXTRA_LABEL));
  }

  @Test
  public void captureTogglesTheTorchAndCloses() {
    CaptureActivity activity = open(CaptureActivity.class, new Intent());
    // The activity's private camera is read by reflection so that the flash mode can be checked on
    // the very instance the activity controls.
    Camera camera = ReflectionHelpers.getField(activity, "mCamera");
    // The first click turns the torch on and marks the button selected; the second turns the flash
    // off.
    click(activity.findViewById(R.id.light_btn_iv));
    assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    assertTrue(activity.findViewById(R.id.light_btn_iv).isSelected());
    click(activity.findViewById(R.id.light_btn_iv));
    assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    click(activity.findViewById(R.id.scan_close_tv));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void inviteDetailCountsEveryRegisteredInviteeAndItsLinkIsAQrCode() throws Exception {
    // Two accounts are registered through the real sign-up form, each naming the same referrer,
    // before that referrer logs in.
    for (String phone : new String[] {"13800003333", "13800004444"}) {
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      // Switches the login screen to the registration form whose fields are filled next.
      click(activity.findViewById(R.id.toolbar_right_text));
      type(activity.findViewById(R.id.register_phone), phone);
      click(activity.findViewById(R.id.register_obtain_verify_code));
      // The code is read from the server's last "register" code for this phone, so it has to
      // follow the request for a code.
      type(activity.findViewById(R.id.register_verify_code), server.accounts.lastCode(phone, "register"));
      type(activity.findViewById(R.id.register_password), "pw1234");
      type(activity.findViewById(R.id.register_referrer_phone), "13800001111");
      click(activity.findViewById(R.id.register_checkbox));
      click(activity.findViewById(R.id.register_complete));
    }
    login("13800001111");
    InviteDetailActivity detail = open(InviteDetailActivity.class, new Intent());
    // Both invitees are counted.
    assertEquals("2 invited", text(detail.getWindow().getDecorView(), R.id.invite_detail_total_tv));
    click(detail.findViewById(R.id.invite_detail_link));
    CopyLinkActivity link = open(CopyLinkActivity.class, next(detail));
    // The QR image on the link screen is decoded, and its URL must carry the inviter's phone.
    String url = qrText((ImageView) link.findViewById(R.id.invite_qrcode_iv));
    assertTrue(url.endsWith("page/invite?inviter=13800001111"));
    click(link.findViewById(R.id.invite_share_btn));
    // The share button starts a chooser; the real share intent sits in its EXTRA_INTENT, and its
    // text must contain the same URL as the QR code.
    Intent share = next(link).getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(url));
  }

  @Test
  public void rewardMovesTheChosenFoodStamps() {
    Account me = login("13800001111");
    // Creates the receiving account without signing it in.
    Account other = member("13800002222");
    RewardDoActivity activity = open(RewardDoActivity.class, new Intent().putExtra("intent_key_id", other.uid));
    GridView grid = activity.findViewById(R.id.gv_reward_foodstamps);
    // Clicks the third food-stamp option by position; the listener reads only the position, so a
    // null view is enough.
    grid.performItemClick(null, 2, 2);
    click(activity.findViewById(R.id.reward_do_btn_tv));
    // After one reward the sender holds 90 and the receiver 110, and the count on screen must
    // match the server's 90.
    assertEquals(90, server.mine.foodStamps(me));
    assertEquals(110, server.mine.foodStamps(other));
    assertEquals("You have 90 food stamps", text(activity.getWindow().getDecorView(), R.id.foodstamps_count_tv));
  }

  @Test
  public void rewardBeyondTheFoodStampsHeldIsRefused() {
    Account me = login("13800001111");
    Account other = member("13800002222");
    RewardDoActivity activity = open(RewardDoActivity.class, new Intent().putExtra("intent_key_id", other.uid));
    ((GridView) activity.findViewById(R.id.gv_reward_foodstamps)).performItemClick(null, 5, 5);
    click(activity.findViewById(R.id.reward_do_btn_tv));
    click(activity.findViewById(R.id.reward_do_btn_tv));
    assertEquals(0, server.mine.foodStamps(me));
    assertEquals(200, server.mine.foodStamps(other));
  }

  @Test
  public void checkedVouchersBecomeOneQrCode() throws Exception {
    Account me = login("13800001111");
    // Creates a paid order so that the voucher screen has vouchers to list.
    OrderFlowsTest.pay(new Intent().putExtra(PaymentActivity.EXTRA_GOODS, "103:2"), true);
    SelectVouchersActivity activity = open(SelectVouchersActivity.class, new Intent());
    click(activity.findViewById(R.id.item_select_coupon_select_all));
    // After select-all, generating shows a dialog whose custom view is the QR image; its text must
    // be all of the order's vouchers joined by commas, in the server's order.
    click(activity.findViewById(R.id.select_vouchers_generate_qrcode));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ImageView qr = (ImageView) shadowOf(dialog).getView();
    assertEquals(String.join(",", server.orders.of(me).get(0).vouchers), qrText(qr));
  }

  @Test
  public void communityTabsSelectAndHelpAndTopicClose() {
    login("13800001111");
    MyPageActivity page = open(MyPageActivity.class, new Intent());
    // The reply and post tabs exclude each other: selecting reply clears post.
    click(page.findViewById(R.id.my_page_community_reply));
    assertTrue(page.findViewById(R.id.my_page_community_reply).isSelected());
    assertFalse(page.findViewById(R.id.my_page_community_post).isSelected());
    // The help and topic screens each finish on their back button.
    HelpCenterActivity help = open(HelpCenterActivity.class, new Intent());
    click(help.findViewById(R.id.btn_back));
    assertTrue(help.isFinishing());
    TopicActivity topic = open(TopicActivity.class, new Intent());
    click(topic.findViewById(R.id.action_bar_back));
    assertTrue(topic.isFinishing());
  }
}
