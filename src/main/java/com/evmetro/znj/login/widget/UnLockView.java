/*
 * Touch handling builds the pattern and drawing shows it. onTouchEvent maps each touch point to a
 * grid cell and appends that dot once, invalidate triggers a redraw, and onDraw colours the
 * touched dots. The pattern in mPattern lasts from one ACTION_DOWN until the next.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3 x 3 pattern lock. A drawn pattern is the string of the dots' numbers (0 to 8) in the order
 * they were touched; it is handed to the listener when the finger lifts.
 */
public class UnLockView extends View {
  public interface OnPatternListener {
    void onPatternComplete(String pattern);
  }

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final StringBuilder mPattern = new StringBuilder();
  private OnPatternListener mListener;

  public UnLockView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnPatternListener(OnPatternListener listener) {
    mListener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    // The view is square: its height follows the width, which sets the grid cell size.
    setMeasuredDimension(size, size);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      mPattern.setLength(0);
    }
    int cell = getWidth() / 3;
    // Skipped before layout, when the width is 0, which avoids dividing by zero.
    if (cell > 0) {
      int column = Math.min(2, Math.max(0, (int) event.getX() / cell));
      int row = Math.min(2, Math.max(0, (int) event.getY() / cell));
      // Example: a width of 300 gives cells of 100, so a touch at (250, 50) is column 2, row 0,
      // dot '2'. Clamping keeps touches outside the view on the edge dots.
      char dot = (char) ('0' + row * 3 + column);
      if (mPattern.indexOf(String.valueOf(dot)) < 0) {
        mPattern.append(dot);
        invalidate();
      }
    }
    if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
      mListener.onPatternComplete(mPattern.toString());
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int cell = getWidth() / 3;
    for (int i = 0; i < 9; i++) {
      mPaint.setColor(mPattern.indexOf(String.valueOf((char) ('0' + i))) >= 0 ? 0xFFE53935 : 0xFF90A4AE);
      canvas.drawCircle(cell * (i % 3) + cell / 2f, cell * (i / 3) + cell / 2f, cell / 6f, mPaint);
    }
  }
}
