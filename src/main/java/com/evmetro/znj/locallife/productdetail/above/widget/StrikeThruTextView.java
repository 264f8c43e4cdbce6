/*
 * Draws its text with a line through it; the info and snap-up blocks use it for original prices.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A price struck through: the price before the discount. */
public class StrikeThruTextView extends AppCompatTextView {
  public StrikeThruTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // ORs the flag into the current paint flags, so flags already set stay on.
    setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
