package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;
import com.njgdmm.lib.pay.MMPay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebAndPaymentTest extends AppTest {
  private static final String BASE = "http://127.0.0.1:18080/";

  @After
  public void billingUnpaidAgain() {
    MMPay.setPaid(false);
  }

  private static <T extends Activity> T start(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  private static Html5Activity page(String path) {
    return start(Html5Activity.class, new Intent().putExtra(Html5Activity.EXTRA_URL, BASE + path));
  }

  private static PaymentActivity payment(String type) {
    return start(PaymentActivity.class, new Intent().putExtra(PaymentActivity.EXTRA_PRICE, "12.50")
        .putExtra(PaymentActivity.EXTRA_LABEL, "Salted duck").putExtra(PaymentActivity.EXTRA_TYPE, type));
  }

  /** Types the pay password, confirms, and answers the screen the payment went on to. */
  private static Intent pay(PaymentActivity activity) {
    type(activity.findViewById(R.id.buy_password_edittext), "123456");
    click(activity.findViewById(R.id.btn_confirm));
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void webScreenLoadsAServerPage() throws Exception {
    Html5Activity activity = page(Constants.Url.PAGE_ABOUT_US);
    String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    assertEquals(BASE + Constants.Url.PAGE_ABOUT_US, url);
    try (InputStream in = new URL(url).openStream()) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>aboutUs</title>"));
    }
  }

  @Test
  public void webBackGoesBackInThePageThenCloses() {
    Html5Activity activity = page(Constants.Url.PAGE_MY_BILL);
    ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
    web.setCanGoBack(true);
    click(activity.findViewById(R.id.toolbar_left));
    assertEquals(1, web.getGoBackInvocations());
    assertFalse(activity.isFinishing());
    web.setCanGoBack(false);
    click(activity.findViewById(R.id.toolbar_left));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void webCloseCloses() {
    Html5Activity activity = page(Constants.Url.PAGE_MY_BILL);
    shadowOf((WebView) activity.findViewById(R.id.webview)).setCanGoBack(true);
    click(activity.findViewById(R.id.toolbar_close));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void unpaidPaymentWaitsAndItsHandlersWork() {
    PaymentActivity activity = payment(null);
    assertEquals("12.50", ((TextView) activity.findViewById(R.id.payment_price)).getText().toString());
    Intent next = pay(activity);
    assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());

    WaitingPaymentActivity waiting = start(WaitingPaymentActivity.class, next);
    TextView amount = (TextView) ((android.view.ViewGroup) waiting.findViewById(R.id.wait_pay_container)).getChildAt(0);
    assertTrue(amount.getText().toString().contains("12.50"));
    click(waiting.findViewById(R.id.wait_pay_query_order));
    assertEquals(BASE + Constants.Url.PAGE_ORDERS_WAIT_PAY,
        shadowOf(waiting).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL));
    click(waiting.findViewById(R.id.wait_pay_continue));
    assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
    assertTrue(waiting.isFinishing());
  }

  @Test
  public void paidPaymentReachesItsSuccessScreen() {
    MMPay.setPaid(true);
    assertEquals("com.evmetro.znj.mine.order.detail.PaySuccessActivity",
        pay(payment(null)).getComponent().getClassName());
    Intent scanned = pay(payment(PaymentActivity.TYPE_SCAN_CODE));
    assertEquals("com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity", scanned.getComponent().getClassName());
    assertEquals("12.50", scanned.getStringExtra(PaymentActivity.EXTRA_PRICE));
  }

  @Test
  public void paymentCloseCloses() {
    PaymentActivity activity = payment(null);
    click(activity.findViewById(R.id.payment_close));
    assertTrue(activity.isFinishing());
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }
}
