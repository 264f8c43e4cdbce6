// Stand-in for lucasr's TwoWayView (org.lucasr.twowayview.widget), which no registry serves: a
// RecyclerView that lays its items out in one horizontal row, as the photo wall uses it.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TwoWayView extends RecyclerView {
  public TwoWayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }
}
