/*
 * Draws a list of values as dots spread evenly across the view, each dot's height scaled against
 * the largest value, with lines joining neighbours.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The sign-in reward chart: one dot a day of the recent sign-in rewards, joined by lines. */
public class ChartView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  final List<Float> mPoints = new ArrayList<>();

  public ChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Color.rgb(230, 80, 40));
    mPaint.setStrokeWidth(4);
  }

  public void setPoints(List<Float> points) {
    mPoints.clear();
    mPoints.addAll(points);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float max = 0;
    for (float p : mPoints) {
      max = Math.max(max, p);
    }
    float pad = 16, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
    float lastX = 0, lastY = 0;
    for (int i = 0; i < mPoints.size(); i++) {
      // Three points in a view 232 px wide (w = 200) land at x = 16, 116 and 216; a single point
      // sits in the middle.
      float x = pad + (mPoints.size() == 1 ? w / 2 : w * i / (mPoints.size() - 1));
      // Heights run up from the bottom edge. With max 4 and h 100, a value of 2 is drawn at y =
      // 66. An all-zero list lies on the bottom line instead of dividing by zero.
      float y = pad + h - (max == 0 ? 0 : h * mPoints.get(i) / max);
      canvas.drawCircle(x, y, 8, mPaint);
      if (i > 0) {
        canvas.drawLine(lastX, lastY, x, y, mPaint);
      }
      lastX = x;
      lastY = y;
    }
  }
}
