/*
 * Binds a short-video play activity to its layout. The refresh list and the play button are stored
 * in the activity's fields, and the toolbar's left view gets a debounced listener that calls
 * clickListener. unbind clears both fields and that listener, and may run only once.
 */
package com.evmetro.znj.radio.shortvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {

    private ShortVideoPlayActivity target;

    private View viewToolbarLeft;

    public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
        // Uses the decor view as the lookup root, so the activity's content view must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target, View source) {
        this.target = target;
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlayBtn'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
        // Held privately so unbind can remove the listener, since the activity has no field for
        // the toolbar view.
        viewToolbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickListener();
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call throws at the check
        // above.
        this.target = null;
        target.refreshView = null;
        target.mPlayBtn = null;
        viewToolbarLeft.setOnClickListener(null);
        viewToolbarLeft = null;
    }
}
