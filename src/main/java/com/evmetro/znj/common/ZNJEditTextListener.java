/*
 * Attaches one shared TextWatcher to every field it is given. After any change in any of them, it
 * rescans all the fields, tells the watcher whether every one is non-empty, and then passes on the
 * list of the non-empty ones.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Watches several fields at once: after every change it tells whether all of them hold text, and
 * which of them do.
 */
public class ZNJEditTextListener {
  public interface ZNJWatcher {
    void onTextChanged(List<EditText> editTextList, boolean hasInput);

    void onEditTextInput(List<EditText> editText);
  }

  public ZNJEditTextListener(final ZNJWatcher watcher, EditText... editTexts) {
    // The fixed-size list keeps the fields in the order they were passed, and both callbacks
    // receive them in that order.
    final List<EditText> all = Arrays.asList(editTexts);
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        List<EditText> filled = new ArrayList<>();
        for (EditText editText : all) {
          if (editText.getText().length() > 0) {
            filled.add(editText);
          }
        }
        // With two of three fields filled, hasInput is false and the filled list holds those two
        // fields in their original order.
        watcher.onTextChanged(all, filled.size() == all.size());
        watcher.onEditTextInput(filled);
      }
    };
    for (EditText editText : all) {
      editText.addTextChangedListener(textWatcher);
    }
  }
}
