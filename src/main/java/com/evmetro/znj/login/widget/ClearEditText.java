/*
 * An AppCompatEditText with only the constructor that layout inflation uses, so it can be declared
 * in XML.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class ClearEditText extends AppCompatEditText {
  public ClearEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
