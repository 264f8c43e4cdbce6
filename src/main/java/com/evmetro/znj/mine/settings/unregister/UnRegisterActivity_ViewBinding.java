/*
 * Wires the unregister screen's views into UnRegisterActivity. The toolbar, checkbox image,
 * agreement text and submit button are looked up by id in a view tree and stored in the activity's
 * fields. Debounced taps on the last three call onCheckBoxClick, onClickUnRegisterAgreement and
 * onSubmit. The clickable views are also kept here so that unbind can detach their listeners after
 * it clears the activity's fields. Each binding instance can be unbound only once.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class UnRegisterActivity_ViewBinding implements Unbinder {
  private UnRegisterActivity target;

  /**
   * Held only so unbind can remove the listener; the activity's own field is nulled first.
   */
  private View viewIvCheckbox;

  private View viewTvAgreement;

  private View viewBtSubmit;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // findRequiredView throws if the id is absent, naming both the field and the method in the
    // message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'mCheckbox' and method 'onCheckBoxClick'");
    target.mCheckbox = Utils.castView(view, R.id.iv_checkbox, "field 'mCheckbox'", ImageView.class);
    viewIvCheckbox = view;
    // Butter Knife's debouncing listener lets rapid repeated taps through as one call, so a double
    // tap cannot toggle the checkbox twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mUnRegisterAgreement' and method 'onClickUnRegisterAgreement'");
    target.mUnRegisterAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mUnRegisterAgreement'", PlaceHolderTextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnRegisterAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitButton' and method 'onSubmit'");
    target.mSubmitButton = Utils.castView(view, R.id.bt_submit, "field 'mSubmitButton'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    UnRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the guard above instead of
    // dereferencing the already-nulled view fields.
    this.target = null;

    target.mToolbar = null;
    target.mCheckbox = null;
    target.mUnRegisterAgreement = null;
    target.mSubmitButton = null;

    viewIvCheckbox.setOnClickListener(null);
    viewIvCheckbox = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
