/*
 * Decodes the image at the intent's Uri into the clip layout on creation. doChoose writes the
 * clipped bitmap as a PNG into the cache directory, naming it after the current time, and returns
 * its file Uri with RESULT_OK. doCancel returns RESULT_CANCELED. Both of them finish the activity.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the image of the intent's Uri to a square; the result's data is the cropped file's Uri. */
public class CropImageActivity extends BaseActivity<Void> {
  ClipImageLayout mClipImageLayout;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_crop_image);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
      mClipImageLayout.setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      // Read failures are rethrown unchecked, so onCreate needs no throws clause.
      throw new IllegalStateException(e);
    }
  }

  void doChoose() {
    File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      mClipImageLayout.clip().compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    // The caller gets a file Uri and reads the image back by its path.
    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    finish();
  }

  void doCancel() {
    setResult(RESULT_CANCELED);
    finish();
  }
}
