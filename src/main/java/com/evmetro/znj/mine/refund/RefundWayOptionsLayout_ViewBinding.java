/*
 * Binds a RefundWayOptionsLayout's radio group and its free and normal radio buttons, and forwards
 * debounced clicks on each button to onClickFreeButton or onClickNormalButton. The layout is its
 * own search root by default; unbind clears the three fields and both listeners, and throws on a
 * second call.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RefundWayOptionsLayout_ViewBinding implements Unbinder {
  private RefundWayOptionsLayout target;

  private View viewRadioButtonFree;

  private View viewRadioButtonNormal;

  public RefundWayOptionsLayout_ViewBinding(RefundWayOptionsLayout target) {
    // The layout is both target and root, so the group and buttons must be its descendants at
    // construction time.
    this(target, target);
  }

  public RefundWayOptionsLayout_ViewBinding(final RefundWayOptionsLayout target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'mFreeRefundButton' and method 'onClickFreeButton'");
    target.mFreeRefundButton = Utils.castView(view, R.id.radio_button_free, "field 'mFreeRefundButton'", RadioButton.class);
    viewRadioButtonFree = view;
    // A click listener, not a checked-change listener, is used, so the handler runs on a tap even
    // on the button that is already checked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFreeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_normal, "field 'mNormalRefundButton' and method 'onClickNormalButton'");
    target.mNormalRefundButton = Utils.castView(view, R.id.radio_button_normal, "field 'mNormalRefundButton'", RadioButton.class);
    viewRadioButtonNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNormalButton();
      }
    });
  }

  @Override
  public void unbind() {
    RefundWayOptionsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mFreeRefundButton = null;
    target.mNormalRefundButton = null;

    // The radio buttons are reached through the stored views because their fields were nulled just
    // above.
    viewRadioButtonFree.setOnClickListener(null);
    viewRadioButtonFree = null;
    viewRadioButtonNormal.setOnClickListener(null);
    viewRadioButtonNormal = null;
  }
}
