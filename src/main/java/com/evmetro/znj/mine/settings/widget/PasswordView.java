/*
 * An AppCompatEditText that always takes digits and shows them as hidden password characters.
 * Setting the type after super replaces any input type from the XML attributes.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The six-digit pay password box.
 */
public class PasswordView extends AppCompatEditText {
  public PasswordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
  }
}
