/*
 * Loads the URL from its intent into a web view and keeps the screen in step with it. The progress
 * bar shows while a page loads and follows its progress, the toolbar takes the page title when
 * loading finishes, and a swipe reloads the page. Back steps through the page history before
 * leaving, while close leaves at once.
 */
package com.evmetro.znj.common.html5;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;

/**
 * Shows the page of the URL extra, with its title, a progress bar and swipe to reload.
 */
public class Html5Activity extends BaseActivity<Void> {
  public static final String EXTRA_URL = "intent_key_url";

  ToolbarActionbar toolBar;
  ImageView closeTv;
  ImageView backIv;
  ScrollSwipeRefreshLayout swipeLayout;
  ProgressBar mProgressBar;
  X5WebView mCurrentWebView;
  ImageView seting_icon;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_html5);
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The close button is shown here so a user deep in the page history can leave in one tap.
    closeTv.setVisibility(View.VISIBLE);
    mCurrentWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressBar.setVisibility(View.VISIBLE);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        mProgressBar.setVisibility(View.GONE);
        // Ending the swipe spinner here means a reload started by swiping stops showing once the
        // page has finished.
        swipeLayout.setRefreshing(false);
        toolBar.setTitle(view.getTitle());
      }
    });
    mCurrentWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
      }
    });
    // A swipe reloads the page currently shown, not the URL from the intent.
    swipeLayout.setOnRefreshListener(mCurrentWebView::reload);
    mCurrentWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
  }

  void backClick() {
    // Back walks the web view history first: after two followed links, it takes three presses to
    // leave the screen.
    if (mCurrentWebView.canGoBack()) {
      mCurrentWebView.goBack();
    } else {
      finish();
    }
  }

  void closeClick() {
    finish();
  }
}
