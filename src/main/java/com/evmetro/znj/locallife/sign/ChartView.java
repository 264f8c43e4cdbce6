package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The place of the sign-in reward chart on the sign-in home; the screen hands it no points, so it stays blank. */
public class ChartView extends View {
  public ChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
