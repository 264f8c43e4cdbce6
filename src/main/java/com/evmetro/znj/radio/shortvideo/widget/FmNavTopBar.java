/*
 * A bar built in code rather than inflated: a back text that finishes the hosting activity, then a
 * title text set through setTitle.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The radio screens' top bar: back (finishes the screen) and a title. */
public class FmNavTopBar extends LinearLayout {
  private final TextView mTitle;

  public FmNavTopBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextView back = new TextView(context);
    back.setText(R.string.label_iv_back);
    // The cast requires the bar's context to be an Activity.
    back.setOnClickListener(v -> ((Activity) getContext()).finish());
    addView(back);
    mTitle = new TextView(context);
    addView(mTitle);
  }

  public void setTitle(CharSequence title) {
    mTitle.setText(title);
  }
}
