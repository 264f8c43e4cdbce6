package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** The voice input of the reply bar, shown in place of the text field. */
public class AudioRecordButton extends AppCompatButton {
  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText(R.string.radio_hold_to_talk);
  }
}
