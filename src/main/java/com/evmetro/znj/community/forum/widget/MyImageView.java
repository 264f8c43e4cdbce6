package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The avatar of a post's author.
 */
public class MyImageView extends android.support.v7.widget.AppCompatImageView {
  public MyImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
