package org.wordpress.android.editor;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the WordPress Android editor's EditorWebViewAbstract (the web view of its rich-text
 * editor), which no registry serves. It keeps the post's HTML itself: inserted images, links and
 * text are added to it, and the view shows it.
 */
public class EditorWebViewAbstract extends WebView {
  private final StringBuilder mHtml = new StringBuilder();

  public EditorWebViewAbstract(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void insertImage(String url) {
    append("<img src=\"" + Html.escapeHtml(url) + "\"/>");
  }

  public void insertLink(String url, String title) {
    append("<a href=\"" + Html.escapeHtml(url) + "\">" + Html.escapeHtml(title) + "</a>");
  }

  public void insertText(String text) {
    append(TextUtils.htmlEncode(text));
  }

  public String getHtml() {
    return mHtml.toString();
  }

  private void append(String html) {
    mHtml.append(html);
    loadDataWithBaseURL(null, mHtml.toString(), "text/html", "utf-8", null);
  }
}
