/*
 * Binds the payment screen's views to fields of a PaymentActivity and sends taps on the close view
 * to its close method. The constructor finds each view by id under a root view and fills the
 * activity's fields from it. unbind then clears those fields and the close listener, and it may
 * run only once per binding.
 */
package com.evmetro.znj.common;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.widget.PasswordView;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private PaymentActivity target;

  private View viewPaymentClose;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the whole window, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the named type,
    // so the layout must hold all of these views.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'mPrice'", TextView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.payment_password, "field 'mPasswordView'", PasswordView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'mKeyboardView'", KeyboardView.class);
    target.mDialogBox = Utils.findRequiredViewAsType(source, R.id.payment_dialog_box, "field 'mDialogBox'", FrameLayout.class);
    target.mPayLabel = Utils.findRequiredViewAsType(source, R.id.payment_label, "field 'mPayLabel'", TextView.class);
    // No field keeps this view, so it is held in viewPaymentClose so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.payment_close, "method 'close'");
    viewPaymentClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above and throws.
    this.target = null;

    target.mPrice = null;
    target.mPasswordView = null;
    target.mKeyboardView = null;
    target.mDialogBox = null;
    target.mPayLabel = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    viewPaymentClose.setOnClickListener(null);
    viewPaymentClose = null;
  }
}
