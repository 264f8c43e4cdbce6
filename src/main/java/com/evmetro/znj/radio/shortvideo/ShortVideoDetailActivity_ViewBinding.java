/*
 * Binds a short-video detail activity to its layout. The constructor looks up the video player,
 * the pull-to-refresh list and the bottom comment frame, and stores them in the activity's fields.
 * It then sets debounced click listeners on the back and share icons that call the activity's
 * clickBack and clickShare. unbind undoes all of this once, clearing the fields and listeners so
 * they stop holding the activity's views.
 */
package com.evmetro.znj.radio.shortvideo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {

    private ShortVideoDetailActivity target;

    /**
     * Kept only so unbind can detach the back listener, because no field of the activity holds
     * this view.
     */
    private View viewBack;

    private View viewShare;

    public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
        // The window's decor view is the search root, so this must run after the activity's
        // content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target, View source) {
        this.target = target;
        target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'ijkVideoView'", IjkVideoView.class);
        target.pullToRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'pullToRecyclerView'", PullToRefreshRecyclerView.class);
        target.layout_send_comment = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_send_comment'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        viewBack = view;
        // DebouncingOnClickListener drops rapid repeat taps, so clickBack is not run twice for a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoDetailActivity target = this.target;
        // A second unbind call fails here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ijkVideoView = null;
        target.pullToRecyclerView = null;
        target.layout_send_comment = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
