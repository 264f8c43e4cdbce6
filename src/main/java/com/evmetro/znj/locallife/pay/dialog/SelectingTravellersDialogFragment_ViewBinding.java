/*
 * Connects a traveller-selection dialog fragment to its inflated layout. The constructor finds
 * five views by id under source and stores them in the fragment's fields. It then wires three
 * buttons so that taps call the fragment's cancel, confirm and addTraveller. unbind undoes both
 * steps and works once only.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, so a null value marks this binding as already
     * released.
     */
    private SelectingTravellersDialogFragment target;

    /**
     * The button views are kept here, apart from the fragment's fields, so that unbind can detach
     * the listeners it attached.
     */
    private View viewCancelBtn;
    private View viewBtnOk;
    private View viewAddTraveller;

    /**
     * There is no single-argument constructor, so source must be the dialog's root view. Each
     * findRequired call throws if its id is missing or the view has the wrong type, and the
     * message names the field or method.
     */
    public SelectingTravellersDialogFragment_ViewBinding(final SelectingTravellersDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'",
                StatefulLayout.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'",
                PullToRefreshRecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
        viewCancelBtn = view;
        // DebouncingOnClickListener ignores further taps until its own re-enable step runs on the
        // main thread, so a quick double tap reaches cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
        viewAddTraveller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTraveller();
            }
        });
    }

    @Override
    public void unbind() {
        SelectingTravellersDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatefulLayout = null;
        target.mPtr = null;
        target.mTips = null;
        target.content = null;
        target.bg = null;

        // Listeners are removed before the references are dropped, so a view that is still alive
        // no longer calls into a released fragment.
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewAddTraveller.setOnClickListener(null);
        viewAddTraveller = null;
    }
}
