/*
 * Robolectric tests of the forum screens against the test server: publishing a post, replying, the
 * reply bar's panels, following and sharing a module, the detail header's links and the rich
 * editor. Fragment screens are started by building FragmentHostActivity from an intent that names
 * the fragment. Steps idle the main looper so server replies land before the checks, which cover
 * both the views and the records the server kept.
 */
package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.server.Account;
import com.evmetro.znj.server.Forum;

import org.junit.Test;
import org.wordpress.android.editor.EditorWebViewAbstract;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class ForumTest extends AppTest {
  /**
   * Creates the account on the test server and logs in through LoginManager, blocking until the
   * reply, so the session cookie is stored before any screen loads. Tests that skip this run as a
   * visitor.
   */
  private Account login() {
    Account account = server.accounts.create("13800001111", "secret");
    LoginManager.getUserInfo("13800001111", "secret").blockingFirst();
    return account;
  }

  /**
   * Builds the host the way the app's navigation does, with the fragment's class name as an extra
   * beside its arguments. setup runs the lifecycle to resumed, and idle lets the first requests
   * finish.
   */
  private static FragmentHostActivity host(Class<?> fragment, Bundle args) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtras(args)
        .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.getName());
    FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    idle();
    return activity;
  }

  /**
   * Starts a host from an intent the app itself started, after checking that it targets the
   * fragment host.
   */
  private static FragmentHostActivity host(Intent started) {
    assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
    FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, started).setup().get();
    idle();
    return activity;
  }

  /**
   * The extra keys the forum screens read for an id and a name.
   */
  private static Bundle args(int id, String name) {
    Bundle args = new Bundle();
    args.putInt("intent_key_id", id);
    args.putString("intent_key_name", name);
    return args;
  }

  private static ForumDetailFragment detail(int postId) {
    // Post detail needs only the post id, so the name extra is null.
    return (ForumDetailFragment) host(ForumDetailFragment.class, args(postId, null)).getFragment();
  }

  private static ForumDetailAdapter.HeaderViewHolder header(ForumDetailFragment fragment) {
    // The RecyclerView has no size and binds no rows until it is measured and laid out. A tall
    // exact size binds the header at position 0; otherwise findViewHolderForAdapterPosition would
    // return null.
    RecyclerView list = fragment.refreshView.getRefreshableView();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    return (ForumDetailAdapter.HeaderViewHolder) list.findViewHolderForAdapterPosition(0);
  }

  private static void pickImage(Activity activity, View picker) {
    click(picker);
    // The picker is started for a result. The test answers with a URI of a drawable inside the
    // app, so no file has to exist, and idles so the screen handles it.
    Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    Uri image = Uri.parse("android.resource://com.evmetro.znj/" + R.drawable.placeholder_image);
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
    idle();
  }

  @Test
  public void publishedPostCarriesItsChoicesAndOpensInDetail() {
    login();
    FragmentHostActivity activity = host(PostNewForumFragment.class, args(1, "Metro life"));
    PostNewForumFragment post = (PostNewForumFragment) activity.getFragment();
    assertEquals("Metro life", post.tvForumName.getText().toString());
    type(post.editTextTopic, "Line 3 opens");
    type(post.editTextContent, "Next Monday");
    click(post.anonymous);
    // Choosing top placement opens a colour list; item 1 is the one whose colour the server must
    // later store as the asserted string.
    click(post.topColorContainer);
    click(post.topicColorItem);
    ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
    idle();
    pickImage(activity, activity.findViewById(R.id.icon_forum_post_img));
    // The image badge counts the picked images, here one.
    assertEquals(1, post.imgNum.getBadgeCount());
    // Publishing sends the post to the test server, and the assertions below read what it stored.
    click(activity.findViewById(R.id.forum_post_publish));

    Forum.Post stored = server.forum.posts().get(0);
    assertEquals("Line 3 opens", stored.title);
    assertTrue(stored.anonymous && stored.top);
    assertEquals("#E53935", stored.color);
    assertEquals(1, stored.imageCount);
    // On success the screen finishes and opens the new post's detail, which the test starts from
    // that same intent.
    assertTrue(activity.isFinishing());
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(ForumDetailFragment.class.getName(), opened.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    ForumDetailFragment detail = (ForumDetailFragment) host(opened).getFragment();
    ForumDetailAdapter.HeaderViewHolder header = header(detail);
    assertEquals("Line 3 opens", header.forumTitle.getText().toString());
    // An anonymous post shows Anonymous in place of the author, and the info line carries the
    // module name.
    assertEquals("Anonymous", header.userName.getText().toString());
    assertEquals("Metro life", header.forumInfo.getText().toString());
  }

  @Test
  public void replyIsStoredByTheServerAndCounted() {
    // A logged-in reply with an image and the anonymous switch on is stored. The bar then resets,
    // and the header count moves from 0 to 1.
    Account account = login();
    Forum.Post post = server.forum.createPost(account, 1, "Trains", null, null, null);
    ForumDetailFragment detail = detail(post.id);
    assertEquals("Replies 0", header(detail).assessCount.getText().toString());
    type(detail.etReply, "Agreed");
    click(detail.anonyBtn);
    assertEquals("Anonymous: on", detail.anonyTv.getText().toString());
    pickImage(detail.getActivity(), detail.imgBtn);
    click(detail.btnSend);

    assertEquals(1, post.replies.size());
    Forum.Reply reply = post.replies.get(0);
    assertEquals("Agreed", reply.content);
    assertTrue(reply.anonymous);
    assertEquals(1, reply.imageCount);
    // After a successful send, both the input and the image badge are cleared.
    assertEquals("", detail.etReply.getText().toString());
    assertEquals(0, detail.imgNum.getBadgeCount());
    assertEquals("Replies 1", header(detail).assessCount.getText().toString());
  }

  @Test
  public void replyOfAVisitorIsRefusedAndKept() {
    // The author exists on the server but the test does not log in, so the reply is refused.
    // Nothing is stored, the typed text stays for another try, and the count stays at 0.
    Forum.Post post = server.forum.createPost(server.accounts.create("13800002222", "pw"), 1, "Trains", null, null, null);
    ForumDetailFragment detail = detail(post.id);
    type(detail.etReply, "Hello");
    click(detail.btnSend);
    assertTrue(post.replies.isEmpty());
    assertEquals("Hello", detail.etReply.getText().toString());
    assertEquals("Replies 0", header(detail).assessCount.getText().toString());
  }

  @Test
  public void replyBarPanelsExcludeEachOther() {
    Forum.Post post = server.forum.createPost(server.accounts.create("13800002222", "pw"), 1, "Trains", null, null, null);
    ForumDetailFragment detail = detail(post.id);
    click(detail.getView().findViewById(R.id.icon_forum_post_emjo));
    assertEquals(View.VISIBLE, detail.emojiContainer.getVisibility());
    click(detail.getView().findViewById(R.id.icon_forum_post_add));
    assertEquals(View.GONE, detail.emojiContainer.getVisibility());
    assertEquals(View.VISIBLE, detail.addContainer.getVisibility());
    click(detail.etReply);
    assertEquals(View.GONE, detail.addContainer.getVisibility());
    assertEquals(View.VISIBLE, detail.replyMask.getVisibility());
    click(detail.replyMask);
    assertEquals(View.GONE, detail.replyMask.getVisibility());
  }

  @Test
  public void moduleIsFollowedAndUnfollowed() {
    // Each tap on the follow control flips both the server's follow record and the label.
    Account account = login();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumModuleDetailActivity.class)
        .putExtra("intent_key_id", 1);
    ForumModuleDetailActivity activity = Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
    idle();
    TextView follow = activity.findViewById(R.id.tv_follow);
    assertEquals("Follow", follow.getText().toString());
    click(activity.findViewById(R.id.forum_follow_container));
    assertTrue(server.forum.follows(1, account));
    assertEquals("Following", follow.getText().toString());
    click(activity.findViewById(R.id.forum_follow_container));
    assertFalse(server.forum.follows(1, account));
    assertEquals("Follow", follow.getText().toString());
  }

  @Test
  public void moduleScreenOpensANewPostSharesAndCloses() {
    // A post is created first so that the module's post count reads 1.
    server.forum.createPost(server.accounts.create("13800002222", "pw"), 1, "Trains", null, null, null);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumModuleDetailActivity.class)
        .putExtra("intent_key_id", 1);
    ForumModuleDetailActivity activity = Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
    idle();
    assertEquals("Posts 1", ((TextView) activity.findViewById(R.id.forum_subjectNum)).getText().toString());
    click(activity.findViewById(R.id.rel_post_new_forum));
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(PostNewForumFragment.class.getName(), opened.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
    // The new-post screen receives the module's id and name; the name comes from the server's
    // module 1.
    assertEquals(1, opened.getIntExtra("intent_key_id", 0));
    assertEquals("Metro life", opened.getStringExtra("intent_key_name"));
    click(activity.findViewById(R.id.forum_share));
    // Sharing starts a chooser. The send intent sits in its EXTRA_INTENT, with text ending in the
    // module page path for id 1.
    Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/forumModule?id=1"));
    click(activity.findViewById(R.id.forum_toolbar_back));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void headerLinksOpenTheirScreens() {
    // A post with a video, goods id 7 and a goods name covers every header link: play, reward,
    // module arrow and buy.
    Account author = server.accounts.create("13800002222", "pw");
    Forum.Post post = server.forum.createPost(author, 1, "Unboxing",
        "http://127.0.0.1:18080/video/1.mp4", 7, "Tea");
    ForumDetailFragment detail = detail(post.id);
    ForumDetailAdapter.HeaderViewHolder header = header(detail);
    Activity activity = detail.getActivity();
    click(header.playBtn);
    Intent video = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity", video.getComponent().getClassName());
    ShortVideoPlayActivity play = Robolectric.buildActivity(ShortVideoPlayActivity.class, video).setup().get();
    // The player starts playing on creation and titles itself with the video URL.
    assertTrue(((IjkVideoView) play.findViewById(R.id.video_view)).isPlaying());
    assertEquals("http://127.0.0.1:18080/video/1.mp4", ((TextView) play.findViewById(R.id.tv_video_title)).getText().toString());
    click(header.myReward);
    Intent reward = shadowOf(activity).getNextStartedActivity();
    assertEquals(author.uid, reward.getIntExtra(RewardDoActivity.EXTRA_UID, 0));
    // Login happens only after the header clicks and before the reward screen is built, so the
    // header links are checked as a visitor.
    login();
    RewardDoActivity rewardDo = Robolectric.buildActivity(RewardDoActivity.class, reward).setup().get();
    assertEquals("user" + author.uid, ((TextView) rewardDo.findViewById(R.id.reward_user_name)).getText().toString());
    // Confirming the reward is checked on the server side through the author's food-stamp total.
    click(rewardDo.findViewById(R.id.reward_do_btn_tv));
    assertEquals(101, server.mine.foodStamps(author));
    click(header.arrowRightView);
    Intent module = shadowOf(activity).getNextStartedActivity();
    assertEquals(ForumModuleDetailActivity.class.getName(), module.getComponent().getClassName());
    assertEquals(1, module.getIntExtra("intent_key_id", 0));
    // Buying opens product detail with the post's goods id, 7.
    click(header.intoBuyView);
    Intent goods = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.evmetro.znj.locallife.productdetail.ProductDetailActivity", goods.getComponent().getClassName());
    assertEquals(7, goods.getIntExtra("intent_key_id", 0));
  }

  @Test
  public void emptyTitleIsRefusedAndTheScreenStays() {
    login();
    FragmentHostActivity activity = host(PostNewForumFragment.class, args(1, "Metro life"));
    click(activity.findViewById(R.id.forum_post_publish));
    assertTrue(server.forum.posts().isEmpty());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void editorInsertsTheGoodsLinkAndPickedImages() {
    // The editor's arguments are the goods id and name, plus the forum name under
    // EXTRA_FORUM_NAME.
    Bundle args = args(7, "Tea");
    args.putString(EditorFragment.EXTRA_FORUM_NAME, "Metro life");
    FragmentHostActivity activity = host(EditorFragment.class, args);
    EditorWebViewAbstract editor = activity.findViewById(R.id.webview);
    click(activity.findViewById(R.id.format_bar_button_goods));
    // The goods button inserts a link to the goods page with its id, using the name as link text.
    // The HTML serves as the failure message.
    assertTrue(editor.getHtml(), editor.getHtml().contains("page/goods?id=7\">Tea</a>"));
    pickImage(activity, activity.findViewById(R.id.format_bar_button_media));
    // A picked image goes into the HTML as an img tag pointing at the chosen resource URI.
    assertTrue(editor.getHtml(), editor.getHtml().contains("<img src=\"android.resource://"));
    View anonymous = activity.findViewById(R.id.cbx_anonymous);
    click(anonymous);
    assertTrue(anonymous.isSelected());
    assertEquals("Metro life", ((TextView) activity.findViewById(R.id.forum_name)).getText().toString());
  }
}
