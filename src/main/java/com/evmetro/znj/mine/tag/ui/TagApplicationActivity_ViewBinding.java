/*
 * Binds a TagApplicationActivity's toolbar and web view fields by id from the window's decor view,
 * and routes debounced clicks on the application button to doTagApplication. unbind clears both
 * fields, then detaches and drops the button listener, and throws if called twice.
 */
package com.evmetro.znj.mine.tag.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class TagApplicationActivity_ViewBinding implements Unbinder {
  private TagApplicationActivity target;

  private View viewTagApplicationButton;

  public TagApplicationActivity_ViewBinding(TagApplicationActivity target) {
    // Uses the decor view as source, so this must run after the content view is set; otherwise the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public TagApplicationActivity_ViewBinding(final TagApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tag_application_button, "method 'doTagApplication'");
    viewTagApplicationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doTagApplication();
      }
    });
  }

  @Override
  public void unbind() {
    TagApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    // Removing the listener releases the anonymous listener that captured the activity.
    viewTagApplicationButton.setOnClickListener(null);
    viewTagApplicationButton = null;
  }
}
