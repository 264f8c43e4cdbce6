package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app under Robolectric against a fresh stub server on the port the app is set to; the
 * app's Rx work runs on the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected StubServer server;

  @Before
  public void startServer() throws Exception {
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    server = new StubServer().start(StubServer.DEFAULT_PORT);
    LoginManager.clearAll();
    LoginManager.setNeedAttachCookie(true);
  }

  @After
  public void stopServer() {
    server.stop();
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /** The login screen, started as the app starts it. */
  protected static LoginActivity startLogin() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    return activity;
  }

  /** The fragment the login screen shows. */
  protected static Fragment loginFragment(LoginActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static void click(View view) {
    view.performClick();
    idle();
  }

  protected static void type(TextView view, String text) {
    view.setText(text);
    idle();
  }
}
