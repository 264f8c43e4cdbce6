/*
 * Binds the mobile recharge screen: six activity fields are filled from views found by id, and two
 * views are wired so a click opens the tips dialog or starts payment. unbind clears both the
 * fields and the listeners and can be called once.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class MobileRechargeActivity_ViewBinding implements Unbinder {
    private MobileRechargeActivity target;

    private View viewTvHuafeiWenxinTips;

    private View viewChongzhiHuafeiPay;

    /**
     * The root is the window decor view, so construction must follow setContentView.
     */
    public MobileRechargeActivity_ViewBinding(MobileRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MobileRechargeActivity_ViewBinding(final MobileRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.huafei_phone_number, "field 'mPhoneNumber'", TextView.class);
        target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.chongzhi_huafei_balance, "field 'mAvailableBalanceTv'", TextView.class);
        target.mHuafeiContainer = Utils.findRequiredViewAsType(source, R.id.huafei_choose_container, "field 'mHuafeiContainer'", FlowLayout.class);
        target.mTvSale = Utils.findRequiredViewAsType(source, R.id.bianmin_huafei_chongzhi_sale, "field 'mTvSale'", TextView.class);
        target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
        // Listener-only view: the activity gets no field for it, so this reference exists only for
        // unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_huafei_wenxin_tips, "method 'showWenxinTipsDialog'");
        viewTvHuafeiWenxinTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showWenxinTipsDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_huafei_pay, "method 'doPay'");
        viewChongzhiHuafeiPay = view;
        // Debounced, so a double tap on the pay view calls doPay once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doPay();
            }
        });
    }

    @Override
    public void unbind() {
        MobileRechargeActivity target = this.target;
        // A null target marks an earlier unbind; repeating it throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPhoneNumber = null;
        target.mAvailableBalanceTv = null;
        target.mHuafeiContainer = null;
        target.mTvSale = null;
        target.mPayOptions = null;

        // The listeners capture the activity, so they are removed before the references are
        // dropped.
        viewTvHuafeiWenxinTips.setOnClickListener(null);
        viewTvHuafeiWenxinTips = null;
        viewChongzhiHuafeiPay.setOnClickListener(null);
        viewChongzhiHuafeiPay = null;
    }
}
