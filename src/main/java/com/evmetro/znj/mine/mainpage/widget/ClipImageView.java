package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image shown centre-cropped whose centred square can be cut out: the page cover, and the
 * image of the crop screen.
 */
public class ClipImageView extends AppCompatImageView {
  public ClipImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.CENTER_CROP);
  }

  /** The largest centred square of the image shown. */
  public Bitmap clip() {
    Bitmap source = ((BitmapDrawable) getDrawable()).getBitmap();
    int size = Math.min(source.getWidth(), source.getHeight());
    return Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
  }
}
