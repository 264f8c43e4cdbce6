/*
 * Opens the camera in onResume and releases it in onPause; the preview shows in scanPreview and
 * every preview frame comes here. Each frame is decoded as a QR code over the whole frame. On a
 * hit, frames stop while the text is looked up as a shop pay code. A found shop opens
 * ScanCodePayActivity with the shop's name; on an error the callback is set again so scanning
 * resumes. The torch button flips the flash mode and its label.
 */
package com.evmetro.znj.mine.scancode;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;

/** The scanner: the camera preview inside the crop frame, with the torch switched on and off. */
public class CaptureActivity extends BaseActivity<Void> implements Camera.PreviewCallback {
  SurfaceView scanPreview;
  RelativeLayout scanContainer;
  RelativeLayout scanCropView;
  ImageView scanLine;
  TextImageView lightBtn;

  /**
   * Set only between onResume and onPause, so lightClick works only while the activity is resumed.
   */
  private Camera mCamera;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_capture);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Camera.open() opens the first back-facing camera.
    mCamera = Camera.open();
    try {
      mCamera.setPreviewDisplay(scanPreview.getHolder());
    } catch (IOException e) {
      // A failed preview setup is rethrown unchecked, so onResume fails instead of running without
      // a preview.
      throw new IllegalStateException(e);
    }
    mCamera.setPreviewCallback(this);
    mCamera.startPreview();
    // The torch label starts at off each time the camera is reopened.
    showLight(false);
  }

  /** A QR code in the frame that is a shop's pay code opens the payment to that shop. */
  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Camera.Size size = camera.getParameters().getPreviewSize();
    String text;
    try {
      // The preview bytes begin with a width×height luminance plane, which
      // PlanarYUVLuminanceSource reads over the whole frame, not only the crop view.
      text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
          size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
    } catch (ReaderException e) {
      // A frame without a readable code is dropped, and the next frame is tried.
      return;
    }
    // Stopping frames here keeps later frames from starting more lookups while this one runs.
    camera.setPreviewCallback(null);
    mDisposables.add(RetrofitManager.getInstance().getApiService().shopByPayCode(text)
        .map(RxUtil.<ShopInfo>transformerJson())
        .compose(RxUtil.<ShopInfo>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<ShopInfo>() {
          @Override
          public void onNext(ShopInfo shop) {
            startActivity(new Intent(CaptureActivity.this, ScanCodePayActivity.class)
                .putExtra(ScanCodePayActivity.EXTRA_NAME, shop.name));
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // The callback comes back only on error; after a shop is found, scanning stays off
            // until onResume sets it again.
            camera.setPreviewCallback(CaptureActivity.this);
          }
        }));
  }

  @Override
  protected void onPause() {
    // The camera must be released here so the next onResume, or another app, can open it.
    mCamera.stopPreview();
    mCamera.release();
    mCamera = null;
    super.onPause();
  }

  void lightClick() {
    Camera.Parameters parameters = mCamera.getParameters();
    // Torch mode means this click turns it off; any other mode, including null when flash is
    // unsupported, turns it on.
    boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
    parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    mCamera.setParameters(parameters);
    showLight(on);
  }

  private void showLight(boolean on) {
    lightBtn.setSelected(on);
    lightBtn.setText(on ? R.string.mine_light_off : R.string.mine_light_on);
  }

  void closeClick() {
    finish();
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
