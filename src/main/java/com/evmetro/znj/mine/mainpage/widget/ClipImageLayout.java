package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The crop screen's box: the image to crop, whose centred square is what clip() cuts out. */
public class ClipImageLayout extends FrameLayout {
  private final ClipImageView mImageView;

  public ClipImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mImageView = new ClipImageView(context, null);
    addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void setImageBitmap(Bitmap bitmap) {
    mImageView.setImageBitmap(bitmap);
  }

  public Bitmap clip() {
    return mImageView.clip();
  }
}
