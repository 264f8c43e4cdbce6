package com.evmetro.znj.locallife.sign;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

/** The sign-in home's title bar: back (it goes back in the host activity) and the title. */
public class SignTitleLayout extends LinearLayout {
  public SignTitleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_sign_title, this, true);
    findViewById(R.id.sign_title_back).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
  }
}
