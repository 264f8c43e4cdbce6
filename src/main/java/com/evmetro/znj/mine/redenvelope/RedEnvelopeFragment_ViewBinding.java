/*
 * Extends the base recycler-view fragment binding with one button. The superclass constructor
 * binds the shared fields first; this class then binds mBtnQueryExpired and sends its debounced
 * clicks to onClickQueryExpiredRedEnvelope.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private RedEnvelopeFragment target;

  private View viewRedEnvelopeButton;

  /**
   * No single-argument constructor exists here; callers must pass the fragment's root view as
   * source.
   */
  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    viewRedEnvelopeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    viewRedEnvelopeButton.setOnClickListener(null);
    viewRedEnvelopeButton = null;

    // Runs after this class's own null check and clearing, so a repeated unbind fails above before
    // the base binding is touched.
    super.unbind();
  }
}
