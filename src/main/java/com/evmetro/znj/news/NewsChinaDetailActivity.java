/*
 * Opens a web page whose URL and title come from the intent extras, setting the title on the
 * toolbar. Both share actions pass the same title and URL to Share.share.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.radio.comment.Share;

/** A news page ("intent_key_url", "intent_key_name" = title) in the web view, with two share buttons. */
public class NewsChinaDetailActivity extends BaseActivity<Void> {
  ToolbarActionbar toolbarActionbar;
  X5WebView mWebView;
  LinearLayout newsShareLayout;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_news_china_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing "intent_key_name" extra leaves the title null.
    toolbarActionbar.setTitle(getIntent().getStringExtra("intent_key_name"));
    mWebView.loadUrl(getIntent().getStringExtra("intent_key_url"));
  }

  /** Share to friends. */
  public void sharePp() {
    // Both share buttons lead to the same system share chooser.
    share();
  }

  /** Share to the friends' circle. */
  public void sharePpq() {
    share();
  }

  /**
   * Reads the extras again on each share; Share adds the link after the title in the shared text.
   */
  private void share() {
    Share.share(this, getIntent().getStringExtra("intent_key_name"), getIntent().getStringExtra("intent_key_url"));
  }
}
