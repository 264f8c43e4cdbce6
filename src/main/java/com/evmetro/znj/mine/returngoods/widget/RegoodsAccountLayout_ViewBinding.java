/*
 * Looks up a money text view and a reason text view in a source view, stores them in the target
 * layout's fields, and sends debounced clicks on the reason view to the target's showReasonDialog.
 * The constructor must run before unbind, and unbind may run only once; it clears the target's
 * fields and the click listener so the layout can be released.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class RegoodsAccountLayout_ViewBinding implements Unbinder {
  private RegoodsAccountLayout target;

  /**
   * Held only so unbind can remove the listener that the constructor attached to this view.
   */
  private View viewReturngoodseSendedSelTv;

  public RegoodsAccountLayout_ViewBinding(RegoodsAccountLayout target) {
    this(target, target);
  }

  public RegoodsAccountLayout_ViewBinding(final RegoodsAccountLayout target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.regods_money_tv, "field 'moneyTv'", MoneyTextView.class);
    view = Utils.findRequiredView(source, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv' and method 'showReasonDialog'");
    target.sendedReasonTv = Utils.castView(view, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv'", TextView.class);
    viewReturngoodseSendedSelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReasonDialog();
      }
    });
  }

  @Override
  public void unbind() {
    RegoodsAccountLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.sendedReasonTv = null;

    viewReturngoodseSendedSelTv.setOnClickListener(null);
    viewReturngoodseSendedSelTv = null;
  }
}
