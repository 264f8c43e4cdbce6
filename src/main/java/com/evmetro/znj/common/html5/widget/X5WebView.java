package com.evmetro.znj.common.html5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view: Android's own WebView with scripts on.
 */
public class X5WebView extends WebView {
  public X5WebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
  }
}
