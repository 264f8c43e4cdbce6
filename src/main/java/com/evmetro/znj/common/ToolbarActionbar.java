package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The screens' title bar: back on the left (it goes back in the host activity), a title, and an
 * optional text action on the right.
 */
public class ToolbarActionbar extends FrameLayout {
  private final TextView mTitle;
  private final TextView mRightText;

  public ToolbarActionbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.toolbar_actionbar, this, true);
    mTitle = findViewById(R.id.toolbar_title);
    mRightText = findViewById(R.id.toolbar_right_text);
    findViewById(R.id.toolbar_left).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
  }

  public void setTitle(int resId) {
    mTitle.setText(resId);
  }

  public void setTitle(CharSequence title) {
    mTitle.setText(title);
  }

  public void setRightText(int resId, View.OnClickListener listener) {
    mRightText.setText(resId);
    mRightText.setVisibility(VISIBLE);
    mRightText.setOnClickListener(listener);
  }
}
