/*
 * Gives a CropImageActivity its clip layout and wires two buttons: cancel to doCancel and choose
 * to doChoose. Both buttons are held in fields so that unbind, after clearing the target and its
 * layout field, can remove each listener. Calling unbind twice throws.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View viewCancelBtn;
  private View viewChooseBtn;

  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'doCancel'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
    // The local view variable is reused for the second button, so each button must be saved in its
    // own field before moving on; otherwise the cancel listener could not be removed.
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'doChoose'");
    viewChooseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChoose();
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewChooseBtn.setOnClickListener(null);
    viewChooseBtn = null;
  }
}
