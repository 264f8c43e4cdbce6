/*
 * Binds the water recharge group chooser: fills the toolbar and RecyclerView fields and sends
 * clicks on the add view to toGroupAddActivity; unbind undoes both, once.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaterRechargeGroupChooseActivity_ViewBinding implements Unbinder {
    private WaterRechargeGroupChooseActivity target;

    private View viewGroupAdd;

    /**
     * Relies on the decor view, so the content must already be set.
     */
    public WaterRechargeGroupChooseActivity_ViewBinding(WaterRechargeGroupChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaterRechargeGroupChooseActivity_ViewBinding(final WaterRechargeGroupChooseActivity target,
            View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mGroupBox = Utils.findRequiredViewAsType(source, R.id.bianmin_group_box, "field 'mGroupBox'", RecyclerView.class);
        // The add view has no activity field; viewGroupAdd is its only reference, used by unbind
        // to detach the listener.
        view = Utils.findRequiredView(source, R.id.bianmin_group_add, "method 'toGroupAddActivity'");
        viewGroupAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGroupAddActivity();
            }
        });
    }

    @Override
    public void unbind() {
        WaterRechargeGroupChooseActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mGroupBox = null;

        viewGroupAdd.setOnClickListener(null);
        viewGroupAdd = null;
    }
}
