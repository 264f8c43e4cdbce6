/*
 * Shows a member's page. parserIntent takes the uid from the extra, falling back to the logged-in
 * uid. onCreate compares that uid with the login uid to show either the own-page edit control or
 * the follow, talk and shield controls for another member. load fetches the profile on creation
 * and on each swipe-refresh. show fills the header, splits the tags between the visible container
 * and the expandable layout, and sets the follow and shield state. The follow and shield actions
 * call the server and update only what their responses carry.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

import org.lucasr.twowayview.widget.TwoWayView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A member's personal page (uid extra "intent_key_id", the user's own page without it): profile,
 * tags, follow and fans counts, and for another member follow, shield and talk.
 */
public class MyPageActivity extends BaseActivity<Void> {
  /**
   * Without this extra the page is the user's own.
   */
  public static final String EXTRA_UID = "intent_key_id";
  /** Tags shown before the rest are expanded. */
  private static final int FIRST_TAGS = 3;

  SimpleDraweeView mAvatar;
  TextView mNickName;
  TextView mUserLevel;
  TextView mFollowCount;
  TextView mFansCount;
  TextView mMotto;
  View mPhotoWallBox;
  TextView mPhotoWallImageCount;
  ExpandLayout mExpandLayout;
  FlowLayout mTagsContainer;
  TextView mAllTags;
  ClipImageView mCover;
  TwoWayView mPhotoWallRecycler;
  View mToolbar;
  ImageView mBack;
  FrameLayout mShieldUser;
  AwesomeTextView mShieldUserText;
  AwesomeTextView mCancelShieldUser;
  StickyNestedScrollView mScrollView;
  View mTitleBottomLine;
  TabLayout mTabLayout;
  ViewPager mViewPager;
  TextView mTitle;
  SwipeRefreshLayout mSwipeRefreshLayout;
  RelativeLayout mFollowBox;
  TextView mFollowButton;
  TextView mTalkButton;
  View mStatusHolder;
  View mToEditUserInfo;
  int mToolBarStartColor;
  int mToolBarEndColor;
  int mBackStartColor;
  int mBackEndColor;
  int mBottomLineTintStartColor;
  int mBottomLineTintEndColor;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private int mUid;

  @Override
  protected void parserIntent() {
    mUid = getIntent().getIntExtra(EXTRA_UID, LoginManager.getUid());
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_my_page);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean self = mUid == LoginManager.getUid();
    mToEditUserInfo.setVisibility(self ? View.VISIBLE : View.GONE);
    mFollowBox.setVisibility(self ? View.GONE : View.VISIBLE);
    mFollowButton.setVisibility(self ? View.GONE : View.VISIBLE);
    mTalkButton.setVisibility(self ? View.GONE : View.VISIBLE);
    mShieldUserText.setText(R.string.mine_shield_user);
    mCover.setImageResource(R.drawable.placeholder_image);
    mExpandLayout.setVisibility(View.GONE);
    // A single tab whose fragment is a new MyPageCommunityFragment; the pager adapter keeps the
    // fragment it creates.
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return new MyPageCommunityFragment();
      }

      @Override
      public int getCount() {
        return 1;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(R.string.mine_community);
      }
    });
    mTabLayout.setupWithViewPager(mViewPager);
    mSwipeRefreshLayout.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineProfile(mUid), info -> {
      show(info);
      // The swipe spinner stops only once the profile has arrived.
      mSwipeRefreshLayout.setRefreshing(false);
    });
  }

  private void show(MyPageInfo info) {
    // A missing head image leaves the current avatar in place.
    if (info.getHeadImg() != null && !info.getHeadImg().isEmpty()) {
      mAvatar.setImageURI(info.getHeadImg());
    }
    mNickName.setText(info.getNickName());
    mTitle.setText(info.getNickName());
    mUserLevel.setText(getString(R.string.mine_level, info.getLevel()));
    mFollowCount.setText(getString(R.string.mine_follow_count, info.getFollowCount()));
    mFansCount.setText(getString(R.string.mine_fans_count, info.getFansCount()));
    mMotto.setText(info.getField("motto"));
    mFollowButton.setText(info.isFollowed() ? R.string.mine_unfollow : R.string.mine_follow);
    showShield(info.isShielded());
    List<String> tags = info.getTags();
    // Both tag holders are emptied first, so a reload does not duplicate chips.
    mTagsContainer.removeAllViews();
    mExpandLayout.removeAllViews();
    // The first FIRST_TAGS tags go to the always-shown container and the rest to the expandable
    // layout, so 5 tags show 3 and put 2 behind the all-tags toggle.
    for (int i = 0; i < tags.size(); i++) {
      TextView tag = new TextView(this);
      tag.setText(tags.get(i));
      tag.setPadding(16, 8, 16, 8);
      ((ViewGroup) (i < FIRST_TAGS ? mTagsContainer : mExpandLayout)).addView(tag);
    }
    // The toggle appears only when some tags are hidden.
    mAllTags.setVisibility(tags.size() > FIRST_TAGS ? View.VISIBLE : View.GONE);
  }

  private void showShield(boolean shielded) {
    // On the user's own page both shield controls are hidden; otherwise exactly one shows, chosen
    // by the shielded flag.
    boolean self = mUid == LoginManager.getUid();
    mShieldUser.setVisibility(self || shielded ? View.GONE : View.VISIBLE);
    mCancelShieldUser.setVisibility(!self && shielded ? View.VISIBLE : View.GONE);
  }

  void toFollow() {
    // The member's uid travels as a query parameter on the page URL.
    NavigationUtil.toPage(this, Constants.Url.MINE_PAGE_FOLLOW + "?uid=" + mUid);
  }

  void toFans() {
    NavigationUtil.toPage(this, Constants.Url.MINE_PAGE_FANS + "?uid=" + mUid);
  }

  void to_edit() {
    NavigationUtil.toFragment(this, EditMyPageFragment.class, null);
  }

  void toggle() {
    // The toggle flips on the layout's current visibility, and a reload keeps whatever state it is
    // in.
    boolean expand = mExpandLayout.getVisibility() != View.VISIBLE;
    mExpandLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
    mAllTags.setText(expand ? R.string.mine_collapse_tags : R.string.mine_all_tags);
  }

  void onBackClicked() {
    finish();
  }

  void shieldUser() {
    // 1 asks the server to shield and 0 to cancel; the returned flag redraws the shield controls.
    shield(1);
  }

  void cancelShieldUser() {
    shield(0);
  }

  private void shield(int shield) {
    MineCalls.call(mDisposables, this,
        RetrofitManager.getInstance().getApiService().mineShieldUser(mUid, shield), this::showShield);
  }

  void doOrUndoFollow() {
    // The response carries the new follow state and fans count, so only the button and fans count
    // change.
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineFollowUser(mUid), state -> {
      mFollowButton.setText(state.isFollowed() ? R.string.mine_unfollow : R.string.mine_follow);
      mFansCount.setText(getString(R.string.mine_fans_count, state.getFansCount()));
    });
  }

  void talkWithFriend() {
    // The chat page gets the member's uid as a query parameter.
    NavigationUtil.toPage(this, Constants.Url.MINE_PAGE_CHAT + "?uid=" + mUid);
  }

  @Override
  protected void onDestroy() {
    // Drops pending calls so no callback touches views after destruction.
    mDisposables.clear();
    super.onDestroy();
  }
}
