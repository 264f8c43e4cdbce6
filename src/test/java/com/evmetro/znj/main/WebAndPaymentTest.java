/*
 * Tests the web page screen and the payment screen along with the flows that follow them.
 * Html5Activity is started with a server page URL and checked for what it loads and how back and
 * close behave. PaymentActivity is started with a price, label and mobile type, and its confirm
 * step is traced to the order it leaves on the server and to the waiting-payment screen's
 * handlers.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebAndPaymentTest extends AppTest {
  private static final String BASE = "http://127.0.0.1:18080/";

  /**
   * Builds, creates and resumes the screen with the given intent and lets pending work run before
   * returning it.
   */
  private static <T extends Activity> T start(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  private static Html5Activity page(String path) {
    return start(Html5Activity.class, new Intent().putExtra(Html5Activity.EXTRA_URL, BASE + path));
  }

  /**
   * Every payment test uses the same 12.50 phone-credit mobile payment.
   */
  private static PaymentActivity payment() {
    return start(PaymentActivity.class, new Intent().putExtra(PaymentActivity.EXTRA_PRICE, "12.50")
        .putExtra(PaymentActivity.EXTRA_LABEL, "Phone credit").putExtra(PaymentActivity.EXTRA_TYPE, PaymentActivity.TYPE_MOBILE));
  }

  @Test
  public void webScreenLoadsAServerPage() throws Exception {
    Html5Activity activity = page(Constants.Url.PAGE_ABOUT_US);
    String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    assertEquals(BASE + Constants.Url.PAGE_ABOUT_US, url);
    // Fetches the loaded URL over a real connection to the test server and checks the page title,
    // so the test fails if the server does not serve this page.
    try (InputStream in = new URL(url).openStream()) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>aboutUs</title>"));
    }
  }

  @Test
  public void webBackGoesBackInThePageThenCloses() {
    Html5Activity activity = page(Constants.Url.PAGE_MY_BILL);
    ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
    // With history available, the toolbar back button goes back once inside the page and keeps the
    // screen; once canGoBack is false the same button finishes it.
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
    // The close button finishes the screen even when the page could go back.
    click(activity.findViewById(R.id.toolbar_close));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void unpaidPaymentLeavesOneWaitingOrderAndItsHandlersWork() {
    Account me = server.accounts.create("13800002222", "secret");
    LoginManager.getUserInfo("13800002222", "secret").blockingFirst();
    assertTrue(server.orders.of(me).isEmpty());
    PaymentActivity activity = payment();
    assertEquals("12.50", ((TextView) activity.findViewById(R.id.payment_price)).getText().toString());
    TextView password = activity.findViewById(R.id.buy_password_edittext);
    // Typing four digits shows them masked and mirrors four characters into the visible password
    // view.
    type(password, "1234");
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    assertEquals(4, ((TextView) activity.findViewById(R.id.payment_password)).length());
    // Confirming creates one unpaid order for this user on the server and moves to the
    // waiting-payment screen instead of completing payment.
    click(activity.findViewById(R.id.btn_confirm));
    assertEquals(1, server.orders.of(me).size());
    assertFalse(server.orders.of(me).get(0).paid);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());

    WaitingPaymentActivity waiting = start(WaitingPaymentActivity.class, next);
    // The first child of the waiting container is the amount text, which must mention 12.50.
    TextView amount = (TextView) ((android.view.ViewGroup) waiting.findViewById(R.id.wait_pay_container)).getChildAt(0);
    assertTrue(amount.getText().toString().contains("12.50"));
    click(waiting.findViewById(R.id.wait_pay_query_order));
    assertEquals(BASE + Constants.Url.PAGE_ORDERS_WAIT_PAY,
        shadowOf(waiting).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL));
    // Continue starts the main screen and finishes the waiting screen.
    click(waiting.findViewById(R.id.wait_pay_continue));
    assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
    assertTrue(waiting.isFinishing());
  }

  @Test
  public void paymentCloseCloses() {
    PaymentActivity activity = payment();
    click(activity.findViewById(R.id.payment_close));
    assertTrue(activity.isFinishing());
    // Closing starts no other screen, so no next intent is recorded.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }
}
