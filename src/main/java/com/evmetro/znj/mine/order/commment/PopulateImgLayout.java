package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post or reply, each shown in a row.
 */
public class PopulateImgLayout extends LinearLayout {
  private final List<Uri> mImages = new ArrayList<>();

  public PopulateImgLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addImage(Uri uri) {
    mImages.add(uri);
    ImageView image = new ImageView(getContext());
    image.setImageURI(uri);
    addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public List<Uri> getImages() {
    return mImages;
  }

  public void clear() {
    mImages.clear();
    removeAllViews();
  }
}
