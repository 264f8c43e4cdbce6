/*
 * Binds the fingerprint password screen's toolbar and toggle image into the activity and connects
 * the toggle and the agreement link to its methods. The agreement view gets a listener but no
 * field on the target; this binding holds it only so unbind() can detach it. unbind() clears both
 * fields and both listeners and throws if called twice.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerPrintPasswordActivity_ViewBinding implements Unbinder {
  private FingerPrintPasswordActivity target;

  private View viewFingerprintToggleButton;

  private View viewFingerPrintAgreement;

  public FingerPrintPasswordActivity_ViewBinding(FingerPrintPasswordActivity target) {
    // Searches the decor view, so the activity's layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FingerPrintPasswordActivity_ViewBinding(final FingerPrintPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The toggle is stored on the target as an ImageView and also given a click handler; castView
    // throws if the view has another class.
    view = Utils.findRequiredView(source, R.id.fingerprint_toggle_button, "field 'mToggleButton' and method 'onToggleClick'");
    target.mToggleButton = Utils.castView(view, R.id.fingerprint_toggle_button, "field 'mToggleButton'", ImageView.class);
    viewFingerprintToggleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToggleClick();
      }
    });
    // The description names only the method because no field receives this view, yet a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.finger_print_agreement, "method 'toFingerPrintAgreement'");
    viewFingerPrintAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFingerPrintAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    FingerPrintPasswordActivity target = this.target;
    // Nulling the target first makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToggleButton = null;

    // Removing both listeners frees the captured target, so the views no longer keep the activity
    // alive.
    viewFingerprintToggleButton.setOnClickListener(null);
    viewFingerprintToggleButton = null;
    viewFingerPrintAgreement.setOnClickListener(null);
    viewFingerPrintAgreement = null;
  }
}
