/*
 * Exercises the radio screens: the programme form, the all-channels list, the live detail and the
 * message bar. open follows the app's own path by calling NavigationUtil.toFragment from a bare
 * activity and building FragmentHostActivity from the intent it started, so each fragment gets its
 * arguments as the app passes them. programmes registers media info for every programme URL with
 * ShadowMediaPlayer before the form opens, so playback has a known length. Comments and messages
 * are then checked on server.radio, after login for tests that need a signed-in user.
 */
package com.evmetro.znj.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.locallife.LocalLifeEntriesTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.formdetail.RadioProgramme;
import com.evmetro.znj.server.Radio;
import com.evmetro.znj.server.StubServer;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

public class RadioScreensTest extends AppTest {
  static void login(StubServer server) {
    server.accounts.create("13812345678", "secret");
    LoginManager.getUserInfo("13812345678", "secret").subscribe();
  }

  /** Opens the fragment the way the app does, through NavigationUtil into the fragment host. */
  static Fragment open(Class<? extends Fragment> fragment, Bundle args) {
    // The bare activity exists only to start the intent that NavigationUtil builds.
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    NavigationUtil.toFragment(from, fragment, args);
    Intent intent = shadowOf(from).getNextStartedActivity();
    FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    idle();
    return host.getFragment();
  }

  private static View v(Fragment f, int id) {
    return f.getView().findViewById(id);
  }

  private static String text(Fragment f, int id) {
    return ((TextView) v(f, id)).getText().toString();
  }

  private Fragment programmes(int count) {
    ArrayList<RadioProgramme> list = new ArrayList<>();
    // Programmes are numbered from 1 and given id 10 + i, so the first has id 11.
    for (int i = 1; i <= count; i++) {
      String url = "http://127.0.0.1/fm/" + i + ".mp3";
      // A duration of 90000 ms, shown as 01:30 once playing.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
      list.add(new RadioProgramme(10 + i, "Programme " + i, "Host " + i, "08:00", url, null, "About " + i));
    }
    Bundle args = new Bundle();
    args.putSerializable(RadioFormDetailFragment.EXTRA_PROGRAMMES, list);
    return open(RadioFormDetailFragment.class, args);
  }

  @Test
  public void allChannelsPanelOpensAndCloses() {
    Fragment form = programmes(2);
    click(v(form, R.id.tv_goall_hear));
    Intent intent = shadowOf(form.getActivity()).getNextStartedActivity();
    Activity all = Robolectric.buildActivity(GbAllFmListActivity.class, intent).setup().get();
    View panel = all.findViewById(R.id.ll_show_pull_down);
    // The pager of the all-channels screen holds 2 pages.
    assertEquals(2, ((android.support.v4.view.ViewPager) all.findViewById(R.id.all_fm_pager)).getAdapter().getCount());
    assertEquals(View.GONE, panel.getVisibility());
    // Pulling down shows the panel and swaps which arrow is visible; pulling up reverses both.
    click(all.findViewById(R.id.iv_pull_down));
    assertEquals(View.VISIBLE, panel.getVisibility());
    assertEquals(View.VISIBLE, all.findViewById(R.id.iv_pull_up).getVisibility());
    assertEquals(View.GONE, all.findViewById(R.id.iv_pull_down).getVisibility());
    click(all.findViewById(R.id.iv_pull_up));
    assertEquals(View.GONE, panel.getVisibility());
    assertEquals(View.VISIBLE, all.findViewById(R.id.iv_pull_down).getVisibility());
  }

  @Test
  public void playPausesAndMovesThroughTheProgrammesGiven() {
    Fragment form = programmes(3);
    View play = v(form, R.id.iv_play);
    click(play);
    assertTrue(play.isSelected());
    // 90000 ms is 1 minute 30 seconds, hence "01:30".
    assertEquals("01:30", text(form, R.id.tv_time_end));
    click(play);
    assertFalse(play.isSelected());
    click(play);
    assertTrue(play.isSelected());
    click(v(form, R.id.iv_next));
    assertEquals("Programme 2", text(form, R.id.tv_forum_title));
    // Previous from programme 2 goes to 1, and previous again wraps from the first to the last,
    // programme 3.
    click(v(form, R.id.iv_previous));
    click(v(form, R.id.iv_previous));
    assertEquals("Programme 3", text(form, R.id.tv_forum_title));
    assertEquals("Host 3", text(form, R.id.tv_author));
  }

  @Test
  public void programmeCommentIsStoredAndCountedForItsProgrammeOnly() {
    login(server);
    Fragment form = programmes(2);
    click(v(form, R.id.gb_pb_comment_btn_ll));
    assertEquals(View.VISIBLE, v(form, R.id.rel_keybroad).getVisibility());
    // Comments default to being signed with the name; the button switches to anonymous.
    assertEquals("With my name", text(form, R.id.forum_text_anonymous));
    click(v(form, R.id.btn_anonymous));
    assertEquals("Anonymous", text(form, R.id.forum_text_anonymous));
    type((TextView) v(form, R.id.topic_et_reply), "nice show");
    click(v(form, R.id.send_msg));
    Radio.Comment stored = server.radio.comments.get(0);
    assertEquals("fm", stored.kind);
    // Target 11 is the id of Programme 1, the one showing when the comment was sent.
    assertEquals(11, stored.target);
    assertTrue(stored.anonymous);
    assertEquals("1", text(form, R.id.tv_assess_count));
    assertEquals("", text(form, R.id.topic_et_reply));
    click(v(form, R.id.iv_next));
    // Programme 2 (id 12) shows 0, so the count belongs to its own programme only.
    assertEquals("0", text(form, R.id.tv_assess_count));
  }

  @Test
  public void holdToTalkSendsAVoiceCommentOfItsLengthAndAShortHoldNone() {
    login(server);
    // The form is reached from MainActivity through the local life entry helper rather than from a
    // programme list.
    Fragment form = ((FragmentHostActivity) LocalLifeEntriesTest.open(
        Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.ptr_local_life, 10)).getFragment();
    click(v(form, R.id.topic_detail_voice));
    View talk = v(form, R.id.topic_detail_audio_record_button);
    // A 3000 ms hold records a voice comment of 3 seconds.
    hold(talk, 3000);
    assertEquals(3, server.radio.comments.get(0).voiceSeconds);
    assertEquals("1", text(form, R.id.tv_assess_count));
    RecyclerView list = ((PullToRefreshRecyclerView) v(form, R.id.recycler_view)).getRefreshableView();
    // A layout pass binds the first comment row so its text can be read.
    list.measure(0, 0);
    list.layout(0, 0, 360, 640);
    assertTrue(((TextView) list.getChildAt(0)).getText().toString().endsWith("[voice 3 s]"));
    // A 500 ms hold is too short: no second comment is stored and a toast says why.
    hold(talk, 500);
    assertEquals(1, server.radio.comments.size());
    assertEquals(form.getString(R.string.radio_voice_too_short), ShadowToast.getTextOfLatestToast());
  }

  private static void hold(View view, long millis) {
    // Press, advance the main looper's clock by the hold time, then release, so the recorded
    // length equals the virtual time that passed; event times and coordinates are not used by the
    // assertions.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    idle();
  }

  @Test
  public void commentOrderFlips() {
    login(server);
    Fragment form = programmes(1);
    type((TextView) v(form, R.id.topic_et_reply), "first");
    click(v(form, R.id.send_msg));
    type((TextView) v(form, R.id.topic_et_reply), "second");
    click(v(form, R.id.send_msg));
    RecyclerView list = ((PullToRefreshRecyclerView) v(form, R.id.recycler_view)).getRefreshableView();
    // In the default order the first comment sent comes first; the order button flips it so
    // "second" leads.
    assertTrue(row(list, 0).endsWith("first"));
    click(v(form, R.id.tv_order));
    assertTrue(row(list, 0).endsWith("second"));
  }

  /**
   * Binds a fresh view holder for the position straight from the adapter, so any row can be read
   * without laying out the list; the row view must be a TextView.
   */
  static String row(RecyclerView list, int position) {
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return ((TextView) holder.itemView).getText().toString();
  }

  @Test
  public void collectAndRecommendToggleAndComeBackWithTheProgramme() {
    login(server);
    Fragment form = programmes(2);
    click(v(form, R.id.tv_collected));
    assertTrue(v(form, R.id.tv_collected).isSelected());
    click(v(form, R.id.iv_next));
    // Moving to another programme clears the collected mark and coming back restores it, so the
    // mark is kept per programme.
    assertFalse(v(form, R.id.tv_collected).isSelected());
    click(v(form, R.id.iv_previous));
    assertTrue(v(form, R.id.tv_collected).isSelected());
    click(v(form, R.id.tv_collected));
    assertFalse(v(form, R.id.tv_collected).isSelected());
    click(v(form, R.id.tv_recommend));
    // Recommending shows a count of 1 and a second click takes it back to 0.
    assertEquals(form.getString(R.string.radio_recommend_count, 1), text(form, R.id.tv_recommend));
    click(v(form, R.id.tv_recommend));
    assertEquals(form.getString(R.string.radio_recommend_count, 0), text(form, R.id.tv_recommend));
  }

  @Test
  public void voiceSwapsInputAndImageOpensInfoWhichCloses() {
    Fragment form = programmes(1);
    click(v(form, R.id.topic_detail_voice));
    assertEquals(View.VISIBLE, v(form, R.id.topic_detail_audio_record_button).getVisibility());
    // Voice mode swaps the text input for the record button.
    assertEquals(View.GONE, v(form, R.id.topic_et_reply).getVisibility());
    click(v(form, R.id.item_fm_image));
    Intent intent = shadowOf(form.getActivity()).getNextStartedActivity();
    Activity info = Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
    // The info screen shows the description of programme 1.
    assertEquals("About 1", ((TextView) info.findViewById(R.id.tv_info_des)).getText().toString());
    click(info.findViewById(R.id.iv_close));
    assertTrue(info.isFinishing());
    click(v(form, R.id.iv_back));
    assertTrue(form.getActivity().isFinishing());
  }

  /**
   * Channel 5 with the given stream URL; a null stream gives the no-live state.
   */
  private static Bundle channel(String stream) {
    Bundle args = new Bundle();
    args.putInt("intent_key_id", 5);
    args.putString("intent_key_name", "Channel 5");
    args.putString("intent_key_url", stream);
    return args;
  }

  @Test
  public void liveMessageIsStoredAndBringsTheNewMessageTip() {
    login(server);
    // With a stream URL the no-live container stays hidden.
    VDetailFragment live = (VDetailFragment) open(VDetailFragment.class, channel("rtmp://127.0.0.1/live/5"));
    assertEquals(View.GONE, v(live, R.id.live_detail_no_live_container).getVisibility());
    click(v(live, R.id.topic_et_reply));
    assertEquals(View.VISIBLE, v(live, R.id.view_input_mask).getVisibility());
    click(v(live, R.id.view_input_mask));
    assertEquals(View.GONE, v(live, R.id.view_input_mask).getVisibility());
    type((TextView) v(live, R.id.topic_et_reply), "hello");
    click(v(live, R.id.send_msg));
    // Messages are counted by kind and channel id, here live and 5.
    assertEquals(1, server.radio.count("live", 5));
    assertEquals(View.VISIBLE, v(live, R.id.tv_new_msg_arrvie).getVisibility());
    click(v(live, R.id.tv_new_msg_arrvie));
    assertEquals(View.GONE, v(live, R.id.tv_new_msg_arrvie).getVisibility());
    click(v(live, R.id.live_detail_no_live_share));
    // Sharing goes through a chooser intent.
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(live.getActivity()).getNextStartedActivity().getAction());
    click(v(live, R.id.live_detail_no_live_back));
    assertTrue(live.getActivity().isFinishing());
  }

  @Test
  public void channelWithoutStreamShowsNoLive() {
    VDetailFragment live = (VDetailFragment) open(VDetailFragment.class, channel(null));
    assertEquals(View.VISIBLE, v(live, R.id.live_detail_no_live_container).getVisibility());
    assertEquals(live.getString(R.string.radio_no_live), text(live, R.id.tv_live_status));
  }

  @Test
  public void messageBarPanelsToggleAndSendStoresTheMessage() {
    login(server);
    // The message bar is opened on a channel with no stream, yet its message is still stored under
    // live channel 5.
    Fragment bar = open(MessageFragment.class, channel(null));
    click(v(bar, R.id.icon_forum_post_emjo));
    assertEquals(View.VISIBLE, v(bar, R.id.fl_container).getVisibility());
    click(v(bar, R.id.icon_forum_post_add));
    assertEquals(View.GONE, v(bar, R.id.fl_container).getVisibility());
    assertEquals(View.VISIBLE, v(bar, R.id.topic_add_ll).getVisibility());
    click(v(bar, R.id.icon_forum_post_add));
    assertEquals(View.GONE, v(bar, R.id.topic_add_ll).getVisibility());
    click(v(bar, R.id.btn_anonymous));
    assertEquals(bar.getString(R.string.radio_anonymous_on), text(bar, R.id.forum_text_anonymous));
    type((TextView) v(bar, R.id.topic_et_reply), "hi all");
    click(v(bar, R.id.send_msg));
    assertEquals(1, server.radio.count("live", 5));
    assertTrue(server.radio.comments.get(0).anonymous);
  }

  @Test
  public void commentWhileSignedOutIsRefusedAndKeepsTheText() {
    // No login here, so the send is refused: nothing is stored and the typed text stays in the
    // box.
    Fragment bar = open(MessageFragment.class, channel(null));
    type((TextView) v(bar, R.id.topic_et_reply), "hi all");
    click(v(bar, R.id.send_msg));
    assertEquals(0, server.radio.comments.size());
    assertEquals("hi all", text(bar, R.id.topic_et_reply));
  }
}
