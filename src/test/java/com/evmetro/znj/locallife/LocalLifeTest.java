/*
 * Helpers for the shopping-screen tests that subclass this class. login registers an account on
 * the stub server and logs it in through LoginManager, and openGoods starts a product detail
 * screen from its id, name and price extras. The other helpers find a dialog fragment shown over
 * an activity, read text from views, return the app's API service, and lay out a RecyclerView so
 * that one of its rows can be reached.
 */
package com.evmetro.znj.locallife;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.Account;
import com.evmetro.znj.util.RetrofitManager;

import org.robolectric.Robolectric;

/** Logging in, opening a goods, and reaching the dialogs and list rows of the shopping screens. */
public abstract class LocalLifeTest extends AppTest {
  protected Account login(String phone) {
    Account account = server.accounts.create(phone, "secret");
    // blockingFirst waits until the login has finished, so any request made after login returns
    // runs as this account.
    LoginManager.getUserInfo(phone, "secret").blockingFirst();
    return account;
  }

  protected static ProductDetailActivity openGoods(int id, String name, String price) {
    Intent intent = new Intent().putExtra("intent_key_id", id).putExtra("intent_key_name", name)
        .putExtra("intent_key_price", price);
    // setup() takes the activity through create, start and resume, and idle() follows before the
    // activity is returned.
    ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  /** The view of the dialog of that class shown over the activity, or null when none is. */
  protected static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
    // The lookup uses the class's simple name as the tag, so a dialog added under any other tag
    // counts as not shown.
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    return dialog == null ? null : dialog.getView();
  }

  protected static String text(Activity activity, int id) {
    return text(activity.getWindow().getDecorView(), id);
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  protected static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  protected static View row(RecyclerView list, int position) {
    // Measuring at exactly 480 by 1600 pixels and then laying out gives the list a size, so it
    // binds the rows that fit. The position must be one of those rows, since only they have a view
    // holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
