package org.wordpress.android.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the WordPress Android editor's EditorWebViewAbstract (the web view that runs the
 * ZSSEditor script), which no registry serves. It is concrete so that layouts can inflate it, and
 * runs the editor's commands as JavaScript in the web view, as the real one does.
 */
public class EditorWebViewAbstract extends WebView {
  public EditorWebViewAbstract(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
  }

  public void execJavaScriptFromString(String javaScript) {
    evaluateJavascript(javaScript, null);
  }
}
