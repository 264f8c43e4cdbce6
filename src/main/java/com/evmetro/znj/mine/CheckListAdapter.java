/*
 * Holds a list of items and, in any mode other than NONE, a set of checked items, and binds each
 * item to one built-in Android list row whose layout follows the mode. setItems replaces the list
 * and drops all checks, while addItems appends and keeps them. A row tap toggles its item in the
 * checked set, then every row is rebound so the check marks follow the set. Checks are tracked by
 * item equality, so equal items share one check.
 */
package com.evmetro.znj.mine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The mine screens' lists: one row of text per item (its toString). In a checking mode a tap
 * checks the row, one at a time (SINGLE) or several (MULTIPLE).
 */
public class CheckListAdapter<T> extends RecyclerView.Adapter<CheckListAdapter.Holder> {
  public static final int NONE = 0;
  public static final int SINGLE = 1;
  public static final int MULTIPLE = 2;

  private final int mMode;
  private final List<T> mItems = new ArrayList<>();
  /**
   * A LinkedHashSet, so getChecked returns items in the order they were checked.
   */
  private final Set<T> mChecked = new LinkedHashSet<>();

  public CheckListAdapter(int mode) {
    mMode = mode;
  }

  public void setItems(List<T> items) {
    mItems.clear();
    mChecked.clear();
    addItems(items);
  }

  public void addItems(List<T> items) {
    mItems.addAll(items);
    notifyDataSetChanged();
  }

  public List<T> getChecked() {
    return new ArrayList<>(mChecked);
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any mode that is neither NONE nor SINGLE gets the multiple-choice row.
    int layout = mMode == NONE ? android.R.layout.simple_list_item_1
        : mMode == SINGLE ? android.R.layout.simple_list_item_single_choice
        : android.R.layout.simple_list_item_multiple_choice;
    return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    T item = mItems.get(position);
    holder.text.setText(item.toString());
    if (mMode != NONE) {
      ((Checkable) holder.text).setChecked(mChecked.contains(item));
      // The listener is set again on every bind because holders are reused for other positions;
      // the lambda captures the item bound now.
      holder.text.setOnClickListener(v -> {
        // remove returns true only if the item was already checked, so tapping a checked row
        // unchecks it; otherwise SINGLE mode clears the others before adding.
        if (!mChecked.remove(item)) {
          if (mMode == SINGLE) {
            mChecked.clear();
          }
          mChecked.add(item);
        }
        notifyDataSetChanged();
      });
    }
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    final TextView text;

    Holder(TextView itemView) {
      super(itemView);
      text = itemView;
    }
  }
}
