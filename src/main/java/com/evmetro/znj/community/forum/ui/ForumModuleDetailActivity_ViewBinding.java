/*
 * Binds the forum module detail screen: each view is looked up by id in a root view, typed
 * activity fields are filled, and four views get click handlers that call the activity's follow,
 * post-new, back and share methods. Lookups run in constructor order; a missing id or wrong type
 * throws at that point and leaves earlier fields already set. unbind reverses the binding by
 * nulling the twenty fields and detaching the four listeners, and may run only once.
 */
package com.evmetro.znj.community.forum.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;

public class ForumModuleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and then used as the already-cleared flag.
     */
    private ForumModuleDetailActivity target;

    private View viewForumFollowContainer;

    private View viewRelPostNewForum;

    private View viewForumToolbarBack;

    private View viewForumShare;

    /**
     * Uses the window's decor view as the root, so it only works after the activity's content view
     * is set; before that the required lookups find nothing and throw.
     */
    public ForumModuleDetailActivity_ViewBinding(ForumModuleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForumModuleDetailActivity_ViewBinding(final ForumModuleDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call both locates the view and checks it against the given
        // class, so a layout that puts a different widget type under this id fails here rather
        // than at first use.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.forum_avatar, "field 'mLogo'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.forum_title, "field 'mTitle'", TextView.class);
        target.mSubjectNum = Utils.findRequiredViewAsType(source, R.id.forum_subjectNum, "field 'mSubjectNum'", TextView.class);
        target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.forum_replyNum, "field 'mReplyNum'", TextView.class);
        target.mTodayPostNum = Utils.findRequiredViewAsType(source, R.id.forum_today_post_num, "field 'mTodayPostNum'", TextView.class);
        target.mClipView = Utils.findRequiredViewAsType(source, R.id.forum_clip_view, "field 'mClipView'", SimpleDraweeView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.forum_swipe, "field 'mSwipeLayout'", ClipImageSwipeLayout.class);
        target.mTopPostContainer = Utils.findRequiredViewAsType(source, R.id.forum_top_post, "field 'mTopPostContainer'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.forum_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.forum_pager, "field 'mPager'", ViewPager.class);
        // mFollow is stored as a plain View with no cast, so any widget under this id satisfies
        // the binding; the same view also triggers sendFocus.
        view = Utils.findRequiredView(source, R.id.forum_follow_container, "field 'mFollow' and method 'sendFocus'");
        target.mFollow = view;
        viewForumFollowContainer = view;
        // Clicks are debounced: a second tap before the main-thread reset is ignored, so one
        // double tap calls sendFocus once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendFocus();
            }
        });
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        // castView runs before the listener is attached; if the view is not a Button, construction
        // throws and postNewForum is never wired.
        view = Utils.findRequiredView(source, R.id.rel_post_new_forum, "field 'postNewBtn' and method 'postNewForum'");
        target.postNewBtn = Utils.castView(view, R.id.rel_post_new_forum, "field 'postNewBtn'", Button.class);
        viewRelPostNewForum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.postNewForum();
            }
        });
        target.adBanner = Utils.findRequiredViewAsType(source, R.id.forum_ad_banner, "field 'adBanner'", PhotoBanner.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.forum_scroll_view, "field 'mScrollView'", StickyNestedScrollView.class);
        // Untyped lookups like this one and mTitleBottomLine only require the id to exist.
        target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        view = Utils.findRequiredView(source, R.id.forum_toolbar_back, "field 'mBack' and method 'onBackClicked'");
        target.mBack = Utils.castView(view, R.id.forum_toolbar_back, "field 'mBack'", ImageView.class);
        viewForumToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.forum_share, "field 'mShareButton' and method 'share'");
        target.mShareButton = Utils.castView(view, R.id.forum_share, "field 'mShareButton'", ImageView.class);
        viewForumShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; calling unbind
        // again throws IllegalStateException.
        ForumModuleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mTitle = null;
        target.mSubjectNum = null;
        target.mReplyNum = null;
        target.mTodayPostNum = null;
        target.mClipView = null;
        target.mSwipeLayout = null;
        target.mTopPostContainer = null;
        target.mTabLayout = null;
        target.mPager = null;
        target.mFollow = null;
        target.tvFollow = null;
        target.ivFollow = null;
        target.postNewBtn = null;
        target.adBanner = null;
        target.mScrollView = null;
        target.mToolbar = null;
        target.mBack = null;
        target.mShareButton = null;
        target.mTitleBottomLine = null;

        // Detaching each listener releases the activity it captured; the view references are then
        // dropped too.
        viewForumFollowContainer.setOnClickListener(null);
        viewForumFollowContainer = null;
        viewRelPostNewForum.setOnClickListener(null);
        viewRelPostNewForum = null;
        viewForumToolbarBack.setOnClickListener(null);
        viewForumToolbarBack = null;
        viewForumShare.setOnClickListener(null);
        viewForumShare = null;
    }
}
