/*
 * Binds a TopicActivity's category tab view and toolbar title by id, and makes the back view call
 * onBackClicked through a debounced listener. unbind reverses this once: it nulls both fields and
 * detaches the back listener, throwing IllegalStateException on a second call.
 */
package com.evmetro.znj.mine.topic.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Kept only so unbind can detach the back listener, which holds a reference to the activity.
   */
  private View viewActionBarBack;

  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.mCategoryTabView = Utils.findRequiredViewAsType(source, R.id.topic_category_view, "field 'mCategoryTabView'", CategoryTabView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // The back view is bound for its click only; no target field receives it.
    view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'onBackClicked'");
    viewActionBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryTabView = null;
    target.title = null;

    viewActionBarBack.setOnClickListener(null);
    viewActionBarBack = null;
  }
}
