package com.evmetro.znj.mine.scancode;

import android.hardware.Camera;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

import java.io.IOException;

/** The scanner: the camera preview inside the crop frame, with the torch switched on and off. */
public class CaptureActivity extends BaseActivity<Void> {
  SurfaceView scanPreview;
  RelativeLayout scanContainer;
  RelativeLayout scanCropView;
  ImageView scanLine;
  TextImageView lightBtn;

  private Camera mCamera;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_capture);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mCamera = Camera.open();
    try {
      mCamera.setPreviewDisplay(scanPreview.getHolder());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    mCamera.startPreview();
    showLight(false);
  }

  @Override
  protected void onPause() {
    mCamera.stopPreview();
    mCamera.release();
    mCamera = null;
    super.onPause();
  }

  void lightClick() {
    Camera.Parameters parameters = mCamera.getParameters();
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
}
