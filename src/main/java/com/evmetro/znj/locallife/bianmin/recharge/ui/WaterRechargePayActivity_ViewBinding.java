/*
 * Binds the water recharge payment screen: sixteen activity fields cover the toolbar, four state
 * containers, account and amount text, the error display and the payment options, and one view
 * triggers waterRechargePayNow on click. The binding only fetches these views and sets none of
 * their visibility or content. unbind nulls every field and removes the single listener, and may
 * run once.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class WaterRechargePayActivity_ViewBinding implements Unbinder {
    private WaterRechargePayActivity target;

    /**
     * Held only so unbind can detach the pay listener, since the activity gets no field for this
     * view.
     */
    private View viewPayNow;

    /**
     * The decor view is the root, so setContentView must come first.
     */
    public WaterRechargePayActivity_ViewBinding(WaterRechargePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaterRechargePayActivity_ViewBinding(final WaterRechargePayActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // These four containers are bound with no type check, so only the id has to exist under
        // source.
        target.mReadyToPay = Utils.findRequiredView(source, R.id.water_recharge_ready_to_pay_box, "field 'mReadyToPay'");
        target.mNoPay = Utils.findRequiredView(source, R.id.water_recharge_no_to_pay, "field 'mNoPay'");
        target.mNoService = Utils.findRequiredView(source, R.id.water_recharge_out_of_service, "field 'mNoService'");
        target.mNoAccount = Utils.findRequiredView(source, R.id.water_recharge_no_account_box, "field 'mNoAccount'");
        // From here the lookups check types again and throw IllegalStateException if a view is not
        // the named TextView, ImageView or PayCategoryLayout.
        target.mNoPayAccountTextView = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_account, "field 'mNoPayAccountTextView'", TextView.class);
        target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_image, "field 'mTypeImage'", ImageView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_text, "field 'mTypeText'", TextView.class);
        target.mTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_kind, "field 'mTypeKind'", TextView.class);
        target.mNoneTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_text, "field 'mNoneTypeText'", TextView.class);
        target.mNoneTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_kind, "field 'mNoneTypeKind'", TextView.class);
        target.mPayNum = Utils.findRequiredViewAsType(source, R.id.water_recharge_pay_num, "field 'mPayNum'", TextView.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.water_recharge_account, "field 'mAccount'", TextView.class);
        target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_image, "field 'mErrorImage'", ImageView.class);
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_msg, "field 'mErrorMsg'", TextView.class);
        target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
        // The pay view is wired last, after all fields; if any earlier lookup throws, the pay
        // handler is never attached.
        view = Utils.findRequiredView(source, R.id.water_recharge_pay_now, "method 'waterRechargePayNow'");
        viewPayNow = view;
        // Debounced, so one double tap starts waterRechargePayNow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waterRechargePayNow();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for clearing after this.target is nulled; a
        // repeat call throws.
        WaterRechargePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mReadyToPay = null;
        target.mNoPay = null;
        target.mNoService = null;
        target.mNoAccount = null;
        target.mNoPayAccountTextView = null;
        target.mTypeImage = null;
        target.mTypeText = null;
        target.mTypeKind = null;
        target.mNoneTypeText = null;
        target.mNoneTypeKind = null;
        target.mPayNum = null;
        target.mAccount = null;
        target.mErrorImage = null;
        target.mErrorMsg = null;
        target.mPayOptions = null;

        // Removing the listener releases the activity captured by the anonymous listener before
        // the view reference is dropped.
        viewPayNow.setOnClickListener(null);
        viewPayNow = null;
    }
}
