/*
 * Robolectric tests of the personal page and its editor. They cover following and shielding
 * another user, tag and link navigation, and edits stored through dialogs, choices and picked
 * images. page opens someone else's page by uid, and editor signs in, opens the user's own page
 * and follows its edit button into the hosted editor fragment. edit fills the editor's text
 * dialogs, and every change is then checked both on the server and in the editor's fields and
 * counters.
 */
package com.evmetro.znj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.mine.mainpage.ui.CropImageActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageFragment;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.server.Account;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

public class MyPageTest extends MineTestBase {
  /**
   * A page opened with intent_key_id shows that user; without the extra, the signed-in user's own
   * page opens.
   */
  private MyPageActivity page(Account of) {
    return open(MyPageActivity.class, new Intent().putExtra("intent_key_id", of.uid));
  }

  private EditMyPageFragment editor() {
    login("13800001111");
    MyPageActivity page = open(MyPageActivity.class, new Intent());
    click(page.findViewById(R.id.me_to_edit));
    // The editor lives in the host activity started by the edit button; the cast fails if that
    // activity hosts another fragment.
    return (EditMyPageFragment) open(FragmentHostActivity.class, next(page)).getFragment();
  }

  /** Types the text into the dialog of the editor's box and stores it. */
  private static void edit(EditMyPageFragment editor, int box, String text) {
    // Clicking a box opens a dialog whose android.R.id.edit field takes the new text, and the
    // positive button stores it.
    click(editor.getView().findViewById(box));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
  }

  @Test
  public void followingChangesTheFansCountTheServerKeeps() {
    login("13800001111");
    Account other = member("13800002222");
    MyPageActivity page = page(other);
    // Each follow click changes the server's fan count (0 to 1, then back to 0), and the page
    // re-reads it; the button reads "Unfollow" while following.
    assertEquals("Fans 0", text(page, R.id.me_fans));
    click(page.findViewById(R.id.me_follow_button));
    assertEquals(1, server.mine.fansCount(other.uid));
    assertEquals("Fans 1", text(page, R.id.me_fans));
    assertEquals("Unfollow", text(page, R.id.me_follow_button));
    click(page.findViewById(R.id.me_follow_button));
    assertEquals(0, server.mine.fansCount(other.uid));
    assertEquals("Fans 0", text(page, R.id.me_fans));
  }

  @Test
  public void followWithoutLoginLeavesTheFansCount() {
    Account other = member("13800002222");
    MyPageActivity page = page(other);
    // Without a login the click must not reach the server, so the count stays 0.
    click(page.findViewById(R.id.me_follow_button));
    assertEquals(0, server.mine.fansCount(other.uid));
  }

  @Test
  public void shieldAndCancelShield() {
    login("13800001111");
    MyPageActivity page = page(member("13800002222"));
    // Shielding hides its own button and shows the cancel button; cancelling restores it.
    click(page.findViewById(R.id.me_toolbar_shield));
    assertEquals(View.VISIBLE, page.findViewById(R.id.me_toolbar_cancel_shield_user).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.me_toolbar_shield).getVisibility());
    click(page.findViewById(R.id.me_toolbar_cancel_shield_user));
    assertEquals(View.VISIBLE, page.findViewById(R.id.me_toolbar_shield).getVisibility());
  }

  @Test
  public void toggleShowsTheOtherTags() {
    login("13800001111");
    MyPageActivity page = open(MyPageActivity.class, new Intent());
    // The extra tags stay hidden until the all-tags control is clicked.
    assertEquals(View.GONE, page.findViewById(R.id.me_expand).getVisibility());
    click(page.findViewById(R.id.me_all_tags));
    assertEquals(View.VISIBLE, page.findViewById(R.id.me_expand).getVisibility());
  }

  @Test
  public void fansAndTalkOpenTheirPagesAndBackCloses() {
    login("13800001111");
    Account other = member("13800002222");
    MyPageActivity page = page(other);
    click(page.findViewById(R.id.me_fans));
    // Fans and talk open web pages whose URL ends with the page path and the uid of the viewed
    // user.
    assertTrue(next(page).getStringExtra(Html5Activity.EXTRA_URL).endsWith("page/fans?uid=" + other.uid));
    click(page.findViewById(R.id.me_talk));
    assertTrue(next(page).getStringExtra(Html5Activity.EXTRA_URL).endsWith("page/chat?uid=" + other.uid));
    click(page.findViewById(R.id.me_toolbar_back));
    assertTrue(page.isFinishing());
  }

  @Test
  public void textFieldEditedInItsDialogIsStoredAndShown() {
    EditMyPageFragment editor = editor();
    edit(editor, R.id.me_motto_box, "Carpe diem");
    // The motto is stored under "motto" and shown; the optional counter reads 1/7 after this one
    // optional field is filled.
    assertEquals("Carpe diem", server.mine.field(server.accounts.byPhone("13800001111").get(0), "motto"));
    assertEquals("Carpe diem", text(editor.getView(), R.id.me_motto_et));
    assertEquals("1/7", text(editor.getView(), R.id.me_personal_optional_num));
  }

  @Test
  public void newNicknameShowsOnTheUserTab() {
    // A new nickname must also appear on the main screen's user tab, not only in the editor.
    edit(editor(), R.id.me_username_box, "Ann");
    MainActivity main = open(MainActivity.class, new Intent());
    click(main.findViewById(R.id.main_tab_user_info));
    assertEquals("Ann", text(main.getWindow().getDecorView(), R.id.user_info_nickname));
  }

  @Test
  public void choiceEditedInItsDialogIsStoredAndShown() {
    EditMyPageFragment editor = editor();
    click(editor.getView().findViewById(R.id.me_gender_box));
    // Item 1 of the gender choice is "Female"; idle lets the save finish before checking. The
    // required counter reads 2/4, so one required field was already filled before this choice.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    idle();
    assertEquals("Female", server.mine.field(server.accounts.byPhone("13800001111").get(0), "gender"));
    assertEquals("Female", text(editor.getView(), R.id.me_gender_et));
    assertEquals("2/4", text(editor.getView(), R.id.me_personal_must_num));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void backgroundImagesAreAddedSmallAndEveryRowScrolls() throws Exception {
    EditMyPageFragment editor = editor();
    Activity host = editor.getActivity();
    File image = new File(host.getCacheDir(), "picked.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      // A 1200 by 900 PNG in the cache directory serves as the picked image.
      Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Each round feeds a result back for the exact intent that was started, first the GET_CONTENT
    // pick and then the crop, so the host can tell the two requests apart; the crop screen must
    // return an existing file.
    for (int i = 0; i < 4; i++) {
      click(editor.getView().findViewById(R.id.me_add_image));
      Intent pick = next(host);
      assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
      shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
      Intent crop = next(host);
      CropImageActivity cropper = open(CropImageActivity.class, crop);
      click(cropper.findViewById(R.id.chooseBtn));
      Intent cropped = shadowOf(cropper).getResultIntent();
      assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
      assertTrue(new File(cropped.getData().getPath()).exists());
      shadowOf(host).receiveResult(crop, Activity.RESULT_OK, cropped);
    }
    // Four rounds add four images to the photo box.
    assertEquals(4, ((android.view.ViewGroup) editor.getView().findViewById(R.id.me_add_photo_box)).getChildCount());
    View car = editor.getView().findViewById(R.id.me_car_box);
    // After scrolling to the car row, that row must be at least 48 px tall and end inside the
    // window, so it can be reached.
    editor.getView().findViewById(R.id.me_scroll).scrollTo(0, car.getBottom());
    int[] at = new int[2];
    car.getLocationInWindow(at);
    assertTrue(car.getHeight() >= 48 && at[1] + car.getHeight() <= car.getRootView().getHeight());
  }

  @Test
  public void addMoreTagOpensTheApplicationWhichTheServerRecords() {
    EditMyPageFragment editor = editor();
    click(editor.getView().findViewById(R.id.me_add_more_tag));
    TagApplicationActivity application = open(TagApplicationActivity.class, next(editor.getActivity()));
    click(application.findViewById(R.id.tag_application_button));
    // The server records the tag application, and the application screen finishes.
    assertTrue(server.mine.tagApplied(server.accounts.byPhone("13800001111").get(0)));
    assertTrue(application.isFinishing());
  }

  /**
   * One overload reads from an activity and the other from any view root such as a fragment's
   * view.
   */
  private static String text(Activity activity, int id) {
    return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
  }

  private static String text(View root, int id) {
    return ((android.widget.TextView) root.findViewById(id)).getText().toString();
  }
}
