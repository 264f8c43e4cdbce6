/*
 * Connects the views of a user profile page to the fields of MyPageActivity, and sends taps on the
 * follow and fans counts, the edit entry, the all-tags toggle, back, shield, cancel-shield, the
 * follow button and the talk button to the activity's methods. The one-argument constructor uses
 * the window's decor view as the root and hands off to the two-argument one. That constructor does
 * the lookups, casts and debouncing listeners, then resolves six colors from the root's context.
 * unbind() clears the fields and then detaches all nine listeners; calling it again throws.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;

import org.lucasr.twowayview.widget.TwoWayView;

public class MyPageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); a null here means bindings were already
     * cleared.
     */
    private MyPageActivity target;

    /**
     * Keeps each clickable view so that unbind() can remove its listener, including the edit
     * entry, whose field type is plain View.
     */
    private View viewMeTalk;
    private View viewMeToolbarShield;
    private View viewMeFollowButton;
    private View viewMeFollow;
    private View viewMeToolbarBack;
    private View viewMeToolbarCancelShieldUser;
    private View viewMeFans;
    private View viewMeAllTags;
    private View viewMeToEdit;

    /**
     * The decor view only contains these ids once the activity's layout has been set, so calling
     * this earlier makes the first required lookup throw.
     */
    public MyPageActivity_ViewBinding(MyPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils throws IllegalStateException at the first missing or mistyped id, and fields assigned
     * before that point stay set on the activity.
     */
    public MyPageActivity_ViewBinding(final MyPageActivity target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.me_nick_name, "field 'mNickName'", TextView.class);
        target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.me_user_level, "field 'mUserLevel'", TextView.class);
        View view;
        // The follow count is both a TextView field and a tap target for toFollow(), so one lookup
        // feeds both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.me_follow, "field 'mFollowCount' and method 'toFollow'");
        target.mFollowCount = Utils.castView(view, R.id.me_follow, "field 'mFollowCount'", TextView.class);
        viewMeFollow = view;
        // The listener holds the final parameter target, not this.target, and would keep calling
        // the activity after unbind() unless it is removed there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFollow();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_fans, "field 'mFansCount' and method 'toFans'");
        target.mFansCount = Utils.castView(view, R.id.me_fans, "field 'mFansCount'", TextView.class);
        viewMeFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFans();
            }
        });
        target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto, "field 'mMotto'", TextView.class);
        target.mPhotoWallBox = Utils.findRequiredView(source, R.id.me_photo_wall_box, "field 'mPhotoWallBox'");
        target.mPhotoWallImageCount = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mPhotoWallImageCount'", TextView.class);
        target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.me_expand, "field 'mExpandLayout'", ExpandLayout.class);
        // mToEditUserInfo takes the view without a cast, so any widget type under me_to_edit
        // binds.
        view = Utils.findRequiredView(source, R.id.me_to_edit, "field 'mToEditUserInfo' and method 'to_edit'");
        target.mToEditUserInfo = view;
        viewMeToEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to_edit();
            }
        });
        target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
        // The all-tags label is a TextView field, and its tap calls toggle().
        view = Utils.findRequiredView(source, R.id.me_all_tags, "field 'mAllTags' and method 'toggle'");
        target.mAllTags = Utils.castView(view, R.id.me_all_tags, "field 'mAllTags'", TextView.class);
        viewMeAllTags = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggle();
            }
        });
        // Project widgets are checked the same way as platform ones: the view under me_cover must
        // be a ClipImageView or a subclass, and the view under me_scroll must be a
        // StickyNestedScrollView.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", ClipImageView.class);
        target.mPhotoWallRecycler = Utils.findRequiredViewAsType(source, R.id.me_recycler, "field 'mPhotoWallRecycler'", TwoWayView.class);
        target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
        view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
        target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
        viewMeToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // The shield control is cast to FrameLayout, while its text and the cancel control are
        // AwesomeTextView instances bound separately.
        view = Utils.findRequiredView(source, R.id.me_toolbar_shield, "field 'mShieldUser' and method 'shieldUser'");
        target.mShieldUser = Utils.castView(view, R.id.me_toolbar_shield, "field 'mShieldUser'", FrameLayout.class);
        viewMeToolbarShield = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shieldUser();
            }
        });
        target.mShieldUserText = Utils.findRequiredViewAsType(source, R.id.me_toolbar_shield_text, "field 'mShieldUserText'", AwesomeTextView.class);
        view = Utils.findRequiredView(source, R.id.me_toolbar_cancel_shield_user, "field 'mCancelShieldUser' and method 'cancelShieldUser'");
        target.mCancelShieldUser = Utils.castView(view, R.id.me_toolbar_cancel_shield_user, "field 'mCancelShieldUser'", AwesomeTextView.class);
        viewMeToolbarCancelShieldUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelShieldUser();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", StickyNestedScrollView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
        // Lookups go by id only, so a layout served to this activity must keep these exact ids,
        // including the ones named differently from the "me_" set.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.postAndReplyViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'mTitle'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mFollowBox = Utils.findRequiredViewAsType(source, R.id.me_follow_container, "field 'mFollowBox'", RelativeLayout.class);
        // The follow button calls doOrUndoFollow() on every tap; it is a separate view from the
        // follow count bound above.
        view = Utils.findRequiredView(source, R.id.me_follow_button, "field 'mFollowButton' and method 'doOrUndoFollow'");
        target.mFollowButton = Utils.castView(view, R.id.me_follow_button, "field 'mFollowButton'", TextView.class);
        viewMeFollowButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOrUndoFollow();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_talk, "field 'mTalkButton' and method 'talkWithFriend'");
        target.mTalkButton = Utils.castView(view, R.id.me_talk, "field 'mTalkButton'", TextView.class);
        viewMeTalk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.talkWithFriend();
            }
        });
        // mStatusHolder is display-only and stays an uncast View.
        target.mStatusHolder = Utils.findRequiredView(source, R.id.status_holder, "field 'mStatusHolder'");

        // The six colors are read once from the root view's context and stored as ints in
        // start/end pairs for the toolbar, the back icon and the bottom line.
        Context context = source.getContext();
        target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
        target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
        target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
        target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
    }

    /**
     * this.target is nulled first, so a repeated call throws even if a later step in this call
     * fails.
     */
    @Override
    public void unbind() {
        MyPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the two-argument constructor assigned, so the activity drops its view
        // references.
        target.mAvatar = null;
        target.mNickName = null;
        target.mUserLevel = null;
        target.mFollowCount = null;
        target.mFansCount = null;
        target.mMotto = null;
        target.mPhotoWallBox = null;
        target.mPhotoWallImageCount = null;
        target.mExpandLayout = null;
        target.mToEditUserInfo = null;
        target.mTagsContainer = null;
        target.mAllTags = null;
        target.mCover = null;
        target.mPhotoWallRecycler = null;
        target.mToolbar = null;
        target.mBack = null;
        target.mShieldUser = null;
        target.mShieldUserText = null;
        target.mCancelShieldUser = null;
        target.mScrollView = null;
        target.mTitleBottomLine = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitle = null;
        target.mSwipeRefreshLayout = null;
        target.mFollowBox = null;
        target.mFollowButton = null;
        target.mTalkButton = null;
        target.mStatusHolder = null;

        // Each listener captured the activity, so it is removed from its view before the stored
        // reference is nulled.
        viewMeFollow.setOnClickListener(null);
        viewMeFollow = null;
        viewMeFans.setOnClickListener(null);
        viewMeFans = null;
        viewMeToEdit.setOnClickListener(null);
        viewMeToEdit = null;
        viewMeAllTags.setOnClickListener(null);
        viewMeAllTags = null;
        viewMeToolbarBack.setOnClickListener(null);
        viewMeToolbarBack = null;
        viewMeToolbarShield.setOnClickListener(null);
        viewMeToolbarShield = null;
        viewMeToolbarCancelShieldUser.setOnClickListener(null);
        viewMeToolbarCancelShieldUser = null;
        viewMeFollowButton.setOnClickListener(null);
        viewMeFollowButton = null;
        viewMeTalk.setOnClickListener(null);
        viewMeTalk = null;
    }
}
