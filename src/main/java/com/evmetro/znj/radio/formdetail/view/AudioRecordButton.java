/*
 * A hold-to-talk button that records the microphone into an AAC file in the app's cache while
 * pressed. On release it hands the file's bytes and the whole seconds recorded to the
 * setOnRecorded callback. onTouchEvent drives both halves: ACTION_DOWN calls start, which opens
 * mRecorder and stamps mStart, and ACTION_UP or ACTION_CANCEL calls stop. A null mRecorder means
 * nothing is recording, so stop does nothing after a failed start.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BiConsumer;

/**
 * The voice input of the reply bar, shown in place of the text field: holding it records into a file
 * in the cache, releasing hands the recording and its length in seconds on; a hold under a second is
 * dropped.
 */
public class AudioRecordButton extends AppCompatButton {
  private MediaRecorder mRecorder;
  private File mFile;
  private long mStart;
  private BiConsumer<byte[], Integer> mOnRecorded;

  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText(R.string.radio_hold_to_talk);
  }

  public void setOnRecorded(BiConsumer<byte[], Integer> onRecorded) {
    mOnRecorded = onRecorded;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      start();
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
      stop();
    }
    // Returning true for every event keeps the gesture coming to this view, so the UP or CANCEL
    // that ends the recording arrives here.
    return true;
  }

  private void start() {
    try {
      mFile = File.createTempFile("voice", ".aac", getContext().getCacheDir());
      mRecorder = new MediaRecorder();
      mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
      mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      mRecorder.setOutputFile(mFile.getPath());
      mRecorder.prepare();
      mRecorder.start();
      mStart = SystemClock.elapsedRealtime();
      setText(R.string.radio_release_to_send);
    } catch (IOException | RuntimeException e) {
      // Clearing the recorder makes the coming stop return at once.
      mRecorder = null;
      ToastUtil.showShortToast(e.getMessage());
    }
  }

  private void stop() {
    if (mRecorder == null) {
      return;
    }
    long millis = SystemClock.elapsedRealtime() - mStart;
    try {
      mRecorder.stop();
    } catch (RuntimeException e) {
      // A failed stop counts as zero time, so the too-short branch below drops the recording.
      millis = 0;
    }
    mRecorder.release();
    mRecorder = null;
    setText(R.string.radio_hold_to_talk);
    try {
      if (millis < 1000) {
        ToastUtil.showShortToast(R.string.radio_voice_too_short);
      } else if (mOnRecorded != null) {
        // Seconds are truncated: a 2,700 ms hold passes 2, and 999 ms never gets here.
        mOnRecorded.accept(Files.readAllBytes(mFile.toPath()), (int) (millis / 1000));
      }
    } catch (IOException e) {
      ToastUtil.showShortToast(e.getMessage());
    }
    mFile.delete();
  }
}
