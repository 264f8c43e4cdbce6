package com.evmetro.znj.mine.order.commment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmetro.znj.main.widget.BadgeView;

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

  /** The answer of a PICK: a picked image is added, counted on the badge and its container shown. */
  public void addPicked(int resultCode, Intent data, BadgeView count, View container) {
    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      addImage(data.getData());
      count.setBadgeCount(mImages.size());
      container.setVisibility(VISIBLE);
    }
  }

  public List<Uri> getImages() {
    return mImages;
  }

  public void clear() {
    mImages.clear();
    removeAllViews();
  }
}
