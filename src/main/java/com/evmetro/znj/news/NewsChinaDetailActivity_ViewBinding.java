/*
 * Binds a NewsChinaDetailActivity's toolbar, X5WebView and share layout by id from the decor view,
 * and wires two share views to sharePp and sharePpq through debounced listeners. The two share
 * views get no target fields; they are kept here only so unbind can detach their listeners. unbind
 * runs once, clearing the three fields and then both listeners.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;

public class NewsChinaDetailActivity_ViewBinding implements Unbinder {
  private NewsChinaDetailActivity target;

  private View viewNewsShareTempPpBtn;

  private View viewNewsShareTempPpqBtn;

  public NewsChinaDetailActivity_ViewBinding(NewsChinaDetailActivity target) {
    // The decor view only holds the content after setContentView; binding earlier makes the first
    // required lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public NewsChinaDetailActivity_ViewBinding(final NewsChinaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarActionbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'mWebView'", X5WebView.class);
    target.newsShareLayout = Utils.findRequiredViewAsType(source, R.id.news_share_temp_ll, "field 'newsShareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.news_share_temp_pp_btn, "method 'sharePp'");
    viewNewsShareTempPpBtn = view;
    // The debounce gate is shared among all such listeners, so tapping both share views within the
    // same main-thread turn triggers only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePp();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_share_temp_ppq_btn, "method 'sharePpq'");
    viewNewsShareTempPpqBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePpq();
      }
    });
  }

  @Override
  public void unbind() {
    NewsChinaDetailActivity target = this.target;
    // A repeated unbind ends here with an exception rather than a null dereference on the stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarActionbar = null;
    target.mWebView = null;
    target.newsShareLayout = null;

    viewNewsShareTempPpBtn.setOnClickListener(null);
    viewNewsShareTempPpBtn = null;
    viewNewsShareTempPpqBtn.setOnClickListener(null);
    viewNewsShareTempPpqBtn = null;
  }
}
