/*
 * Checks two search screens: the home search opened from the main screen's search box, and the
 * in-shop search opened from a shop's home page. The home search switches between goods and shops
 * through a popup and keeps a history list. Each result is a child view of searchContentLayout,
 * and openFirst clicks the first one and returns the intent it starts. search types a keyword and
 * fires the field's IME search action, as the keyboard's search key would, then calls idle.
 */
package com.evmetro.znj.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class SearchTest extends AppTest {
  private static void search(EditText field, String keyword) {
    type(field, keyword);
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    idle();
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The screen and its extra that the first result row opens. */
  private static Intent openFirst(BaseSearchActivity search) {
    click(search.searchContentLayout.getChildAt(0));
    return shadowOf(search).getNextStartedActivity();
  }

  @Test
  public void launcherSearchFindsGoodsAndShopsAndItsHistorySearchesAgain() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    click(main.findViewById(R.id.search_input_box));
    // The search screen is built from the intent the main screen started, so it gets whatever that
    // intent carries.
    SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    idle();
    search(search.findViewById(R.id.search_home_edit), "apple");
    assertEquals(1, search.searchContentLayout.getChildCount());
    // "apple" gives exactly one row, showing the name and the price. Its first row opens the
    // product screen with id 101.
    assertEquals("Organic apples ¥12.50", text(search.searchContentLayout.getChildAt(0)));
    Intent goods = openFirst(search);
    assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
    assertEquals(101, goods.getIntExtra(ProductDetailActivity.EXTRA_ID, 0));

    click(search.findViewById(R.id.search_home_type_tv));
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    // Calls the popup's listener directly with its second item. This switches the search to shops
    // and the label to "Shops".
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
    assertEquals("Shops", text(search.findViewById(R.id.search_home_type_tv)));
    // The third shop tag reads "farm". Clicking it searches shops, and the only row checked is
    // Fresh Farm, whose screen opens with id 1.
    assertEquals("farm", text(search.searchShopTg.getChildAt(2)));
    click(search.searchShopTg.getChildAt(2));
    assertEquals("Fresh Farm", text(search.searchContentLayout.getChildAt(0)));
    assertEquals(1, openFirst(search).getIntExtra(ShopHomeActivity.EXTRA_ID, 0));
    search.onBackPressed();
    assertTrue(search.isFinishing());
    assertFalse(main.isFinishing());

    // A fresh search screen started without extras still shows the history. "farm", searched last,
    // is at index 0 and "apple" at index 1, so the newest comes first. Clicking a history entry
    // fills the field and runs that search again.
    SearchHomeActivity again = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
    idle();
    assertEquals("farm", text(again.searchHisLayout.getChildAt(0)));
    click(again.searchHisLayout.getChildAt(1));
    assertEquals("apple", text(again.findViewById(R.id.search_home_edit)));
    assertEquals("Organic apples ¥12.50", text(again.searchContentLayout.getChildAt(0)));
  }

  @Test
  public void shopSearchFindsOnlyThatShopsGoods() {
    // Shop 1 is the same id that Fresh Farm opened with above.
    ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class, new Intent().putExtra(ShopHomeActivity.EXTRA_ID, 1)).setup().get();
    idle();
    click(shop.findViewById(R.id.shop_home_search_tv));
    SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    idle();
    // A keyword of only a space gives no rows.
    search(activity.searchEditText, " ");
    assertEquals(0, activity.searchContentLayout.getChildCount());
    // "e" matches two of this shop's goods, listed apples first and strawberries second, and
    // becomes the top history entry.
    search(activity.searchEditText, "e");
    LinearLayout found = activity.searchContentLayout;
    assertEquals(2, found.getChildCount());
    assertEquals("Organic apples ¥12.50", text(found.getChildAt(0)));
    assertEquals("Strawberries ¥30.00", text(found.getChildAt(1)));
    assertEquals("e", text(activity.searchHisLayout.getChildAt(0)));
    // The delete icon empties the field, and the cancel text finishes the screen.
    click(activity.findViewById(R.id.search_shop_del_iv));
    assertEquals("", activity.searchEditText.getText().toString());
    click(activity.findViewById(R.id.search_shop_cancel_tv));
    assertTrue(activity.isFinishing());
  }
}
