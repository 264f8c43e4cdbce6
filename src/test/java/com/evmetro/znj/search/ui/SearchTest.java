package com.evmetro.znj.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class SearchTest extends AppTest {
  @Test
  public void walkFromTheLauncherReachesSearchAndComesBack() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    click(main.findViewById(R.id.search_input_box));
    Intent next = shadowOf(main).getNextStartedActivity();
    SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, next).setup().get();
    search.onBackPressed();
    assertTrue(search.isFinishing());
    assertFalse(main.isFinishing());
  }

  @Test
  public void pickedTypeIsShown() {
    SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
    click(activity.findViewById(R.id.search_home_type_tv));
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
    assertEquals(activity.getString(R.string.search_type_shops),
        ((TextView) activity.findViewById(R.id.search_home_type_tv)).getText().toString());
  }

  @Test
  public void shopSearchClearsItsKeywordAndCloses() {
    SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class).setup().get();
    type(activity.searchEditText, "tea");
    click(activity.findViewById(R.id.search_shop_del_iv));
    assertEquals("", activity.searchEditText.getText().toString());
    click(activity.findViewById(R.id.search_shop_cancel_tv));
    assertTrue(activity.isFinishing());
  }
}
