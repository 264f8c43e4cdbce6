/*
 * Binds the snap-up section's views into fields of the SnapUpLayout target. These are two price
 * views, separate day, hour, minute and second text views, start and end labels, stock and ratio
 * labels, a progress bar and their containers. Only the setting button gets a click listener,
 * which forwards to onClickSettingRemind, and it is the only view this binder keeps for itself.
 * unbind nulls every target field and detaches that one listener, and a second call throws.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class SnapUpLayout_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null signals that the bindings were already
     * released.
     */
    private SnapUpLayout target;

    /**
     * Held only so unbind can remove the setting button's listener after the target's
     * mSettingButton is nulled.
     */
    private View viewSnapUpSetting;

    public SnapUpLayout_ViewBinding(SnapUpLayout target) {
        // Passing the target as source means its children must already exist when this binder is
        // created.
        this(target, target);
    }

    public SnapUpLayout_ViewBinding(final SnapUpLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // contain all these views even when some are hidden.
        target.mMarketTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_amount, "field 'mMarketTextView'", MoneyTextView.class);
        target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.snap_up_original_price, "field 'mOriginalPrice'", StrikeThruTextView.class);
        target.mDayTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_day, "field 'mDayTextView'", AwesomeTextView.class);
        target.mHourTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_hour, "field 'mHourTextView'", AwesomeTextView.class);
        target.mMinuteTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_minute, "field 'mMinuteTextView'", AwesomeTextView.class);
        target.mSecondTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_second, "field 'mSecondTextView'", AwesomeTextView.class);
        target.mRushPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_start_label, "field 'mRushPurchaseLabel'", TextView.class);
        target.mEndTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_end, "field 'mEndTextView'", TextView.class);
        target.mCountDownContainer = Utils.findRequiredViewAsType(source, R.id.snap_up_count_down_container, "field 'mCountDownContainer'", LinearLayout.class);
        // The setting button is fetched once and type-checked by castView. It then gets a
        // debounced listener, so a quick double tap reaches onClickSettingRemind only once.
        view = Utils.findRequiredView(source, R.id.snap_up_setting, "field 'mSettingButton' and method 'onClickSettingRemind'");
        target.mSettingButton = Utils.castView(view, R.id.snap_up_setting, "field 'mSettingButton'", AwesomeTextView.class);
        viewSnapUpSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettingRemind();
            }
        });
        target.mStock = Utils.findRequiredViewAsType(source, R.id.snap_up_stock, "field 'mStock'", PlaceHolderTextView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.snap_up_progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.mRatioLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_ratio, "field 'mRatioLabel'", PlaceHolderTextView.class);
        // mSnapUpLayout receives the stock-ratio container, not the SnapUpLayout target itself.
        target.mSnapUpLayout = Utils.findRequiredViewAsType(source, R.id.snap_up_stock_ratio, "field 'mSnapUpLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SnapUpLayout target = this.target;
        // This guard makes a repeated unbind fail loudly instead of dereferencing the already-null
        // listener view below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketTextView = null;
        target.mOriginalPrice = null;
        target.mDayTextView = null;
        target.mHourTextView = null;
        target.mMinuteTextView = null;
        target.mSecondTextView = null;
        target.mRushPurchaseLabel = null;
        target.mEndTextView = null;
        target.mCountDownContainer = null;
        target.mSettingButton = null;
        target.mStock = null;
        target.mProgressbar = null;
        target.mRatioLabel = null;
        target.mSnapUpLayout = null;

        // The listener is detached because it captures the target, which would otherwise stay
        // reachable from the button.
        viewSnapUpSetting.setOnClickListener(null);
        viewSnapUpSetting = null;
    }
}
