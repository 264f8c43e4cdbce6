package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

/**
 * Stand-in for the vendor's number keyboard (com.njgdmm.lib.keyboard): a grid of the digits, "X"
 * (for ID numbers) and delete, typing into the EditText it is attached to.
 */
public class NumberKeyboardView extends GridLayout {
  private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "\u232b"};
  private EditText mTarget;

  public NumberKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setColumnCount(3);
    for (String key : KEYS) {
      Button button = new Button(context);
      button.setText(key);
      button.setOnClickListener(v -> press(key));
      addView(button);
    }
  }

  /** The field the keys type into from now on. */
  public void attachTo(EditText target) {
    mTarget = target;
  }

  private void press(String key) {
    if (mTarget == null) {
      return;
    }
    int start = Math.max(0, mTarget.getSelectionStart());
    int end = Math.max(0, mTarget.getSelectionEnd());
    if (!KEYS[KEYS.length - 1].equals(key)) {
      mTarget.getText().replace(Math.min(start, end), Math.max(start, end), key);
    } else if (start != end) {
      mTarget.getText().delete(Math.min(start, end), Math.max(start, end));
    } else if (start > 0) {
      mTarget.getText().delete(start - 1, start);
    }
  }
}
