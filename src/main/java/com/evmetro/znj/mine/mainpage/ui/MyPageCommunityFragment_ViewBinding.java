/*
 * Binds the post and reply TextViews of a community tab into MyPageCommunityFragment, and routes
 * their taps to showCommunityPost() and showCommunityReply(). unbind() clears both fields and both
 * listeners, and throws if called a second time.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageCommunityFragment_ViewBinding implements Unbinder {
    private MyPageCommunityFragment target;

    private View viewMyPageCommunityPost;
    private View viewMyPageCommunityReply;

    /**
     * Each id backs both a TextView field and a click handler. A missing id or a non-TextView view
     * makes Utils throw, naming both bindings.
     */
    public MyPageCommunityFragment_ViewBinding(final MyPageCommunityFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.my_page_community_post, "field 'mPost' and method 'showCommunityPost'");
        target.mPost = Utils.castView(view, R.id.my_page_community_post, "field 'mPost'", TextView.class);
        viewMyPageCommunityPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCommunityPost();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_page_community_reply, "field 'mReply' and method 'showCommunityReply'");
        target.mReply = Utils.castView(view, R.id.my_page_community_reply, "field 'mReply'", TextView.class);
        viewMyPageCommunityReply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCommunityReply();
            }
        });
    }

    /**
     * Nulls target before anything else, so a second call hits the IllegalStateException. The
     * listeners are removed because they captured the fragment.
     */
    @Override
    public void unbind() {
        MyPageCommunityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPost = null;
        target.mReply = null;

        viewMyPageCommunityPost.setOnClickListener(null);
        viewMyPageCommunityPost = null;
        viewMyPageCommunityReply.setOnClickListener(null);
        viewMyPageCommunityReply = null;
    }
}
