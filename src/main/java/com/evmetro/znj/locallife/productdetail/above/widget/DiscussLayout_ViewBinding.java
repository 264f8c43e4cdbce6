/*
 * Finds the discussion section's child views inside a source view, stores them in fields of the
 * DiscussLayout target, and wires two separate views to the same onPublishClick handler. All
 * lookups happen once, in the constructor. unbind reverses this by nulling the target's fields and
 * detaching both listeners, and it may run only once.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class DiscussLayout_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private DiscussLayout target;

    /**
     * Kept only so unbind can remove this view's click listener; the same view is also stored on
     * the target as mPublishButton.
     */
    private View viewGoodsDetailDiscussPublish;

    private View viewGoodsDetailDiscussPublish2;

    public DiscussLayout_ViewBinding(DiscussLayout target) {
        // With one argument the target is also the root searched for its children, so its content
        // must already be inflated when this runs.
        this(target, target);
    }

    public DiscussLayout_ViewBinding(final DiscussLayout target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // type; the quoted text only names the field in that error.
        target.mMore = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_more, "field 'mMore'", TextImageView.class);
        target.mLinearListView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_list, "field 'mLinearListView'", LinearListView.class);
        view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish, "field 'mPublishButton' and method 'onPublishClick'");
        target.mPublishButton = Utils.castView(view, R.id.goods_detail_discuss_publish, "field 'mPublishButton'", AwesomeTextView.class);
        viewGoodsDetailDiscussPublish = view;
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, so one quick double tap does not call onPublishClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mPublishContainer = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_publish_container, "field 'mPublishContainer'", LinearLayout.class);
        // This second publish view gets no field on the target, and both views end in
        // onPublishClick, so that handler cannot tell which one was tapped.
        view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish2, "method 'onPublishClick'");
        viewGoodsDetailDiscussPublish2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
    }

    @Override
    public void unbind() {
        DiscussLayout target = this.target;
        // A second call fails here instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMore = null;
        target.mLinearListView = null;
        target.mPublishButton = null;
        target.mEmptyView = null;
        target.mPublishContainer = null;

        // The listeners are removed because each anonymous listener refers to the target and would
        // otherwise keep it reachable from these views.
        viewGoodsDetailDiscussPublish.setOnClickListener(null);
        viewGoodsDetailDiscussPublish = null;
        viewGoodsDetailDiscussPublish2.setOnClickListener(null);
        viewGoodsDetailDiscussPublish2 = null;
    }
}
