package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The choice of a refund's way: free (uses a free refund, arrives later) or normal (with a fee).
 */
public class RefundWayOptionsLayout extends LinearLayout {
  public static final int WAY_FREE = 1;
  public static final int WAY_NORMAL = 2;

  public interface OnRefundWayListener {
    void onRefundWay(int way);
  }

  RadioGroup mRadioGroup;
  RadioButton mFreeRefundButton;
  RadioButton mNormalRefundButton;

  private OnRefundWayListener mListener;

  public RefundWayOptionsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_refund_way_options_layout, this, true);
    ButterKnife.bind(this);
  }

  /** When the refund arrives, for a way. */
  public static int arriveTime(int way) {
    return way == WAY_FREE ? R.string.order_refund_arrive_free : R.string.order_refund_arrive_normal;
  }

  /** Shows the way chosen so far and tells the owner the way picked. */
  public void setWay(int way, OnRefundWayListener listener) {
    mRadioGroup.check(way == WAY_FREE ? R.id.radio_button_free : R.id.radio_button_normal);
    mListener = listener;
  }

  void onClickFreeButton() {
    mRadioGroup.check(R.id.radio_button_free);
    mListener.onRefundWay(WAY_FREE);
  }

  void onClickNormalButton() {
    mRadioGroup.check(R.id.radio_button_normal);
    mListener.onRefundWay(WAY_NORMAL);
  }
}
