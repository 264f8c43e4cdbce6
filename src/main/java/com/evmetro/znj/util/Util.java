/*
 * Static helpers that resolve strings and drawables through the application instance. They also
 * drive the keyboard, the password visibility and the emoji panels of the views passed in.
 */
package com.evmetro.znj.util;

import android.graphics.drawable.Drawable;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

import java.util.function.Consumer;

public class Util {
  public static String getString(int resId, Object... args) {
    return ZNJApplication.getInstance().getString(resId, args);
  }

  public static Drawable getDrawable(int resId) {
    return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
  }

  /** Gives the pattern lock its full count of tries again. */
  public static void removeRemainUnlockCount() {
    SharedPreferenceManager.instance().removeRemainUnlockCount();
  }

  public static void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static void showKeyboard(View view) {
    // Focus is taken first because the input method shows the keyboard for the focused view.
    view.requestFocus();
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  /** Shows the password in clear or hidden, with the matching eye icon. */
  public static void showPassword(EditText password, ImageView eye, boolean shown) {
    // HideReturnsTransformationMethod shows the characters as typed, and
    // PasswordTransformationMethod masks them.
    password.setTransformationMethod(shown
        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    eye.setImageResource(shown ? R.drawable.ic_password_shown : R.drawable.ic_password_hidden);
  }

  /** Fills an emoji panel with the shared row of emoji; a tapped one goes into the text at its cursor. */
  public static void emoji(ViewGroup panel, EditText text) {
    // getSelectionStart is -1 when the text has no cursor, and clamping it to 0 then inserts the
    // emoji at the start.
    emoji(panel, emoji -> text.getText().insert(Math.max(text.getSelectionStart(), 0), emoji));
  }

  public static void emoji(ViewGroup panel, Consumer<String> into) {
    // The row is inflated with attachToRoot false so it takes the panel's layout params but is
    // added only once, by addView below. Each call adds another row.
    ViewGroup row = (ViewGroup) LayoutInflater.from(panel.getContext()).inflate(R.layout.layout_emoji, panel, false);
    for (int i = 0; i < row.getChildCount(); i++) {
      TextView emoji = (TextView) row.getChildAt(i);
      // Each listener captures its own TextView, so a tap passes that view's text as it reads at
      // tap time.
      emoji.setOnClickListener(v -> into.accept(emoji.getText().toString()));
    }
    panel.addView(row);
  }
}
