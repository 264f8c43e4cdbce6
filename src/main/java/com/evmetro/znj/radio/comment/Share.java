package com.evmetro.znj.radio.comment;

import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.R;

/** SHARE: Android's send chooser with a title and its link (a channel without a stream has none). */
public class Share {
  public static void share(Context context, String title, String link) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, link == null ? title : title + " " + link);
    context.startActivity(Intent.createChooser(send, context.getString(R.string.radio_share)));
  }
}
