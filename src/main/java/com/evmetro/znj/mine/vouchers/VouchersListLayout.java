/*
 * Inflates a voucher list layout, fills it with one CheckBox per voucher code, and reports the
 * texts of the checked boxes. A separate image view acts as a select-all switch through its
 * selected state, which onCheckedAll flips and copies to every code box.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The voucher codes of bought goods, each to check, with a select-all box. */
public class VouchersListLayout extends LinearLayout {
  ImageView mCheckBox;
  TextView mGoodsName;
  PlaceHolderTextView mEndTime;

  /**
   * Only CheckBoxes go in here, one per code; getCheckedCodes and onCheckedAll cast every child to
   * CheckBox.
   */
  private final LinearLayout mCodes;

  public VouchersListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_vouchers_list_layout, this);
    ButterKnife.bind(this);
    mCodes = findViewById(R.id.mine_vouchers_codes);
  }

  public void setVouchers(List<VoucherInfo> vouchers) {
    mCodes.removeAllViews();
    for (VoucherInfo voucher : vouchers) {
      mGoodsName.setText(voucher.getGoodsName());
      mEndTime.setText(getContext().getString(R.string.mine_voucher_end_time, voucher.getEndTime()));
      CheckBox code = new CheckBox(getContext());
      code.setText(voucher.getCode());
      mCodes.addView(code);
    }
    // The rebuilt boxes all start unchecked, so the select-all switch is reset to match.
    mCheckBox.setSelected(false);
  }

  /**
   * Returns the checked codes in child order, or an empty list when none is checked.
   */
  public List<String> getCheckedCodes() {
    List<String> codes = new ArrayList<>();
    for (int i = 0; i < mCodes.getChildCount(); i++) {
      CheckBox code = (CheckBox) mCodes.getChildAt(i);
      if (code.isChecked()) {
        codes.add(code.getText().toString());
      }
    }
    return codes;
  }

  void onCheckedAll() {
    // The switch's selected state is the flag: if it is off, every box is checked, otherwise every
    // box is unchecked.
    boolean all = !mCheckBox.isSelected();
    for (int i = 0; i < mCodes.getChildCount(); i++) {
      ((CheckBox) mCodes.getChildAt(i)).setChecked(all);
    }
    mCheckBox.setSelected(all);
  }
}
