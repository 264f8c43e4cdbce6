package com.evmetro.znj.mine.settings.lockpattern;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.UnLockView;

/** A dialog holding a pattern lock: the drawn pattern goes to the listener and the dialog closes. */
final class PatternDialog {
  private PatternDialog() {
  }

  static void draw(Context context, int titleRes, UnLockView.OnPatternListener listener) {
    UnLockView patternView = new UnLockView(context, null);
    patternView.setId(R.id.settings_pattern_view);
    AlertDialog dialog = new AlertDialog.Builder(context).setTitle(titleRes).setView(patternView).show();
    patternView.setOnPatternListener(pattern -> {
      dialog.dismiss();
      listener.onPatternComplete(pattern);
    });
  }
}
