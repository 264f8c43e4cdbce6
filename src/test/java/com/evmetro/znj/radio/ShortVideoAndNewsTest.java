/*
 * Drives the short-video detail and play screens, the news detail screen and the web news page
 * under Robolectric, checking both the views and what the test server's radio store records. item
 * builds the launch intent that every screen here except the play screen starts from, and video
 * opens the short-video screen with it. Tests that post or praise call RadioScreensTest.login on
 * the shared server before the screen starts. Results are checked twice: through server.radio
 * counts and comments, and through the on-screen badges and counters.
 */
package com.evmetro.znj.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.radio.comment.ReplyBar;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ShortVideoAndNewsTest extends AppTest {
  /**
   * Names the component by package and class name, so the intent opens exactly that screen. Its
   * extras are id 7, a name and a page URL, which is why the checks below ask the server about
   * ("video", 7) and ("news", 7) and look for "page/item7" in the loaded and shared URLs.
   */
  private static Intent item(Class<?> screen) {
    return new Intent().setClassName("com.evmetro.znj", screen.getName())
        .putExtra("intent_key_id", 7)
        .putExtra("intent_key_name", "Item 7")
        .putExtra("intent_key_url", "http://127.0.0.1:18080/page/item7");
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * setup() takes the activity through its start-up lifecycle to resumed, and idle() runs after
   * it. Each call builds a new instance, which the praise test relies on to reopen the screen.
   */
  private ShortVideoDetailActivity video() {
    ShortVideoDetailActivity a = Robolectric.buildActivity(ShortVideoDetailActivity.class,
        item(ShortVideoDetailActivity.class)).setup().get();
    idle();
    return a;
  }

  @Test
  public void videoCommentIsStoredWithItsImageAndCountedInTheHead() {
    RadioScreensTest.login(server);
    ShortVideoDetailActivity a = video();
    Fragment bar = a.getSupportFragmentManager().findFragmentById(R.id.layout_bottom);
    click(a.findViewById(R.id.btn_img));
    Dialog dialog = ShadowDialog.getLatestDialog();
    click(dialog.findViewById(R.id.dialog_gallery));
    Intent pick = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    assertTrue(!dialog.isShowing());
    Uri image = Uri.parse("content://img/1");
    // Registers an empty stream for the picked Uri, so opening it through the content resolver
    // finds content. Zero bytes are enough for the image badge to reach 1.
    shadowOf(a.getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(new byte[0]));
    bar.onActivityResult(ReplyBar.REQUEST_PICK, Activity.RESULT_OK, new Intent().setData(image));
    assertEquals(1, ((BadgeView) a.findViewById(R.id.tv_img_num)).getBadgeCount());
    type((TextView) a.findViewById(R.id.et_input), "great clip");
    click(a.findViewById(R.id.send_msg));
    // One send stores exactly one comment for video 7, carrying the one attached image. The head
    // counter then shows a count of 1, and the image badge goes back to 0.
    assertEquals(1, server.radio.count("video", 7));
    assertEquals(1, server.radio.comments.get(0).imgCount);
    assertEquals(a.getString(R.string.radio_comment_count, 1), text(a, R.id.tv_comment_num));
    assertEquals(0, ((BadgeView) a.findViewById(R.id.tv_img_num)).getBadgeCount());
    PullToRefreshRecyclerView list = a.findViewById(R.id.pull_to_recycler_view);
    assertEquals(2, list.getRefreshableView().getAdapter().getItemCount());
  }

  @Test
  public void praiseIsShownAsTheServerKeepsItAndToggles() {
    RadioScreensTest.login(server);
    ShortVideoDetailActivity a = video();
    assertEquals("0", text(a, R.id.tv_praise));
    click(a.findViewById(R.id.tv_praise));
    assertEquals("1", text(a, R.id.tv_praise));
    // A new instance, so the count of 1 and the selected state checked next cannot come from the
    // first screen's views. A second click then brings the count back to 0, which is the toggle.
    a = video();
    assertEquals("1", text(a, R.id.tv_praise));
    assertTrue(a.findViewById(R.id.tv_praise).isSelected());
    click(a.findViewById(R.id.tv_praise));
    assertEquals("0", text(a, R.id.tv_praise));
  }

  @Test
  public void emojiAndKeyboardIconsSwapAndTakePictureAsksTheCamera() {
    // No login here: the emoji panel, the keyboard icon and the picture dialog are exercised
    // without a signed-in user.
    ShortVideoDetailActivity a = video();
    click(a.findViewById(R.id.iv_add_emoj));
    assertEquals(View.VISIBLE, a.findViewById(R.id.layout_face).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.iv_keyboard).getVisibility());
    click(a.findViewById(R.id.iv_keyboard));
    assertEquals(View.GONE, a.findViewById(R.id.layout_face).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.iv_add_emoj).getVisibility());
    click(a.findViewById(R.id.btn_img));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_picture));
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivity().getAction());
  }

  @Test
  public void videoSharesAndCloses() {
    ShortVideoDetailActivity a = video();
    click(a.findViewById(R.id.iv_share));
    Intent chooser = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    click(a.findViewById(R.id.iv_back));
    assertTrue(a.isFinishing());
    // The play screen is built with no intent at all; only its toolbar's left button is checked,
    // and it finishes the screen.
    AppCompatActivity play = Robolectric.buildActivity(ShortVideoPlayActivity.class).setup().get();
    click(play.findViewById(R.id.toolbar_left));
    assertTrue(play.isFinishing());
  }

  @Test
  public void newsCommentWithEmojiIsStoredAndCountedOnTheBadge() {
    RadioScreensTest.login(server);
    NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, item(NewsDetailActivity.class)).setup().get();
    idle();
    assertEquals(View.GONE, a.findViewById(R.id.layout_comment_edit).getVisibility());
    click(a.findViewById(R.id.tv_comment_btn));
    assertEquals(View.VISIBLE, a.findViewById(R.id.layout_comment_edit).getVisibility());
    EditText edit = a.findViewById(R.id.edit_comment_content);
    type(edit, "good news");
    edit.setSelection(4);
    click(a.findViewById(R.id.iv_news_comment_face_btn));
    ViewGroup emoji = a.findViewById(R.id.fl_container);
    assertEquals(View.VISIBLE, emoji.getVisibility());
    // The first and fourth cells of the emoji panel's first child are clicked; the stored content
    // shows them as 😀 then 👍.
    click(((ViewGroup) emoji.getChildAt(0)).getChildAt(0));
    click(((ViewGroup) emoji.getChildAt(0)).getChildAt(3));
    click(a.findViewById(R.id.iv_news_comment_keyword_btn));
    assertEquals(View.GONE, emoji.getVisibility());
    click(a.findViewById(R.id.tv_comment_send));
    // One send stores one comment for news 7 and sets the badge to 1. The edit layout is hidden
    // again once the comment is sent.
    assertEquals(1, server.radio.count("news", 7));
    assertEquals("good😀👍 news", server.radio.comments.get(server.radio.comments.size() - 1).content);
    assertEquals(1, ((BadgeView) a.findViewById(R.id.comment_num_point_bv)).getBadgeCount());
    assertEquals(View.GONE, a.findViewById(R.id.layout_comment_edit).getVisibility());
    click(a.findViewById(R.id.frame_share_btn));
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
  }

  @Test
  public void newsPageLoadsItsUrlAndShares() {
    NewsChinaDetailActivity a = Robolectric.buildActivity(NewsChinaDetailActivity.class,
        item(NewsChinaDetailActivity.class)).setup().get();
    WebView web = a.findViewById(R.id.news_detail_webview);
    // The web page loads exactly the URL passed in the intent's url extra.
    assertEquals("http://127.0.0.1:18080/page/item7", shadowOf(web).getLastLoadedUrl());
    click(a.findViewById(R.id.news_share_temp_ppq_btn));
    // The share button starts a chooser, and the send intent it offers sits in its EXTRA_INTENT.
    // The shared text must contain the item's page path.
    Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("page/item7"));
  }
}
