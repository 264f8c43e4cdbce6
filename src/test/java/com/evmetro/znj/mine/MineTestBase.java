/*
 * Shared helpers for the account-area tests. login and member create server accounts with a fixed
 * password, and login also signs the app in. open builds an activity through its whole setup and
 * then idles, so that the first load has finished before any assertion. next, row and qrText read
 * what a screen started, laid out or drew.
 */
package com.evmetro.znj.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.Account;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;

/** Logs in, opens screens and reads their lists and QR codes. */
abstract class MineTestBase extends AppTest {
  protected Account login(String phone) {
    Account account = server.accounts.create(phone, "secret");
    // The account exists before this call, so fetching its user info can succeed; blockingFirst
    // waits, so the session is in place when login returns.
    LoginManager.getUserInfo(phone, "secret").blockingFirst();
    return account;
  }

  /** Another account of the server. */
  protected Account member(String phone) {
    return server.accounts.create(phone, "secret");
  }

  protected static <T extends Activity> T open(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    // Runs the work that setup queued, such as the screen's first request, before the caller
    // inspects the views.
    idle();
    return activity;
  }

  protected static Intent next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  protected static View row(RecyclerView list, int position) {
    // A RecyclerView only creates row views once it is laid out; measuring and laying it out at
    // 480 by 2000 gives rows room, and findViewByPosition still returns null for a position that
    // did not fit.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 2000);
    return list.getLayoutManager().findViewByPosition(position);
  }

  protected static String qrText(ImageView view) throws Exception {
    Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pixels = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    // The pixels are binarized and decoded as a QR code; QRCodeReader throws if it finds no code,
    // which fails the test.
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
  }
}
