/*
 * Shows a forum module's header, counts and follow state, and lets the user follow it, share it or
 * post in it. The id comes from the intent in parserIntent and is used by every request. Both the
 * initial load and the follow request answer with a ForumModule, and show draws either answer into
 * the same labels. Requests live in mDisposables until onDestroy clears them.
 */
package com.evmetro.znj.community.forum.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A forum module (id and name in the extras): its counts, following it, and posting in it.
 */
public class ForumModuleDetailActivity extends BaseActivity<Void> {
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";

  SimpleDraweeView mLogo;
  TextView mTitle;
  TextView mSubjectNum;
  TextView mReplyNum;
  TextView mTodayPostNum;
  SimpleDraweeView mClipView;
  ClipImageSwipeLayout mSwipeLayout;
  LinearLayout mTopPostContainer;
  TabLayout mTabLayout;
  ViewPager mPager;
  TextView tvFollow;
  ImageView ivFollow;
  Button postNewBtn;
  PhotoBanner adBanner;
  StickyNestedScrollView mScrollView;
  View mToolbar;
  ImageView mBack;
  ImageView mShareButton;
  View mTitleBottomLine;
  View mFollow;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * Read in parserIntent, and 0 when the extra is missing; the module load, follow, post and share
   * all use it.
   */
  private int mModuleId;

  @Override
  protected void parserIntent() {
    mModuleId = getIntent().getIntExtra(EXTRA_ID, 0);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_forum_module_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The name from the extras shows until the server's answer replaces it in show.
    mTitle.setText(getIntent().getStringExtra(EXTRA_NAME));
    show(RetrofitManager.getInstance().getApiService().getForumModule(mModuleId).map(RxUtil.<ForumModule>transformerJson()));
  }

  /**
   * Shared by load and follow, so following redraws the counts and the follow icon and text from
   * the server's answer, not from a local toggle.
   */
  private void show(Observable<ForumModule> module) {
    mDisposables.add(module
        .compose(RxUtil.<ForumModule>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<ForumModule>() {
          @Override
          public void onNext(ForumModule m) {
            mTitle.setText(m.name);
            // Each count fills a formatted string resource.
            mSubjectNum.setText(getString(R.string.forum_subject_num, m.subjectNum));
            mReplyNum.setText(getString(R.string.forum_reply_num, m.replyNum));
            mTodayPostNum.setText(getString(R.string.forum_today_post_num, m.todayPostNum));
            ivFollow.setSelected(m.followed);
            tvFollow.setText(m.followed ? R.string.forum_followed : R.string.forum_follow);
          }
        }));
  }

  void sendFocus() {
    // The server's answer, not a local flip, decides the new follow state shown.
    show(RetrofitManager.getInstance().getApiService().followForum(mModuleId).map(RxUtil.<ForumModule>transformerJson()));
  }

  void postNewForum() {
    Bundle extras = new Bundle();
    // No EXTRA_TYPE is set, so PostNewForumFragment takes its module branch and sends this id as
    // moduleId.
    extras.putInt(PostNewForumFragment.EXTRA_ID, mModuleId);
    // The title currently shown is passed on, which is the server's name once the load has
    // answered.
    extras.putString(PostNewForumFragment.EXTRA_NAME, mTitle.getText().toString());
    NavigationUtil.toFragment(this, PostNewForumFragment.class, extras);
  }

  void onBackClicked() {
    finish();
  }

  void share() {
    String title = mTitle.getText().toString();
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.server_base_url) + Constants.Url.FORUM_MODULE_PAGE + "?id=" + mModuleId);
    startActivity(Intent.createChooser(send, title));
  }

  @Override
  protected void onDestroy() {
    // Drops pending requests so their callbacks never reach a destroyed activity.
    mDisposables.clear();
    super.onDestroy();
  }
}
