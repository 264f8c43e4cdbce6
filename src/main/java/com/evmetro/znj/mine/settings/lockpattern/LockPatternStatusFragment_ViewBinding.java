/*
 * Binds the lock pattern status fragment's toggle image and modify button into its fields and
 * sends their clicks to its handlers. The fragment supplies its inflated root as the source.
 * unbind() clears both fields and both listeners and may run only once.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class LockPatternStatusFragment_ViewBinding implements Unbinder {
  private LockPatternStatusFragment target;

  private View viewTogglePattern;

  private View viewModifyPattern;

  public LockPatternStatusFragment_ViewBinding(final LockPatternStatusFragment target, View source) {
    this.target = target;

    View view;
    // A click on the toggle always calls onCloseLockPattern; any decision based on the toggle's
    // current state has to be made in that method.
    view = Utils.findRequiredView(source, R.id.toggle_pattern, "field 'mToggleButton' and method 'onCloseLockPattern'");
    // castView throws if the view is not an ImageView, naming mToggleButton in the message.
    target.mToggleButton = Utils.castView(view, R.id.toggle_pattern, "field 'mToggleButton'", ImageView.class);
    viewTogglePattern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseLockPattern();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern, "field 'mModifyButton' and method 'onModifyPatternClick'");
    // The modify button is typed as TextImageView, so the layout must use that class for this id.
    target.mModifyButton = Utils.castView(view, R.id.modify_pattern, "field 'mModifyButton'", TextImageView.class);
    viewModifyPattern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPatternClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the binding's own reference is nulled, so a
    // second call throws.
    LockPatternStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mModifyButton = null;

    // Clearing the listeners removes the last link from these views to the fragment.
    viewTogglePattern.setOnClickListener(null);
    viewTogglePattern = null;
    viewModifyPattern.setOnClickListener(null);
    viewModifyPattern = null;
  }
}
