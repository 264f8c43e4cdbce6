/*
 * Keeps a count between 1 and the maximum given to setMaxCount, moved by the sub and add buttons.
 * Every change goes through show, which updates the text, disables a button at its bound and
 * reports the count to the listener.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The count of goods to return: from 1 up to the count bought.
 */
public class RegoodsAddnumLayout extends LinearLayout {
  public interface OnCountChangeListener {
    void onCountChange(int count);
  }

  AwesomeTextView subButton;
  TextView numsEdit;
  AwesomeTextView addButtonTv;

  private int mCount;
  private int mMaxCount;
  private OnCountChangeListener mListener;

  public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_regoods_addnum_layout, this, true);
    ButterKnife.bind(this);
  }

  /** Starts at 1 of the count bought and tells the listener each count. */
  public void setMaxCount(int maxCount, OnCountChangeListener listener) {
    // setMaxCount must run before sub or add, because show calls mListener, which is null until
    // then.
    mMaxCount = maxCount;
    mListener = listener;
    show(1);
  }

  void sub() {
    // At 1 nothing happens. With a maximum of 3, add moves 1→2→3, and after that add is disabled
    // and ignored.
    if (mCount > 1) {
      show(mCount - 1);
    }
  }

  void add() {
    if (mCount < mMaxCount) {
      show(mCount + 1);
    }
  }

  private void show(int count) {
    mCount = count;
    numsEdit.setText(String.valueOf(count));
    // With a maximum of 1, both buttons are disabled from the start.
    subButton.setEnabled(count > 1);
    addButtonTv.setEnabled(count < mMaxCount);
    mListener.onCountChange(count);
  }
}
