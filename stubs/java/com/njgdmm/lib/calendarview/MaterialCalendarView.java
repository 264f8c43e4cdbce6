package com.njgdmm.lib.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/**
 * Stand-in for the vendor's calendar view (com.njgdmm.lib.calendarview, a fork of
 * material-calendarview), which no registry serves: the platform's CalendarView, reporting the
 * date picked.
 */
public class MaterialCalendarView extends CalendarView {
  public interface OnDateSelectedListener {
    /** The month counts from 0, as in Calendar. */
    void onDateSelected(MaterialCalendarView widget, int year, int month, int day);
  }

  public MaterialCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnDateChangedListener(OnDateSelectedListener listener) {
    setOnDateChangeListener((view, year, month, day) -> listener.onDateSelected(this, year, month, day));
  }
}
