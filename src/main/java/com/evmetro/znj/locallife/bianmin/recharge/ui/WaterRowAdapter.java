/*
 * RecyclerView adapter for screens that list items as single lines of text. A subclass supplies
 * label for the text and onClick for a tap. setItems replaces the adapter's own copy of the items
 * and redraws everything.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One line of text per item (water accounts, groups); a click hands the item to the screen. */
abstract class WaterRowAdapter<T> extends RecyclerView.Adapter<WaterRowAdapter.Holder> {
  /**
   * The adapter's own list: setItems copies into it, so the caller's list is not used after the
   * call.
   */
  private final List<T> mItems = new ArrayList<>();

  abstract String label(T item);

  abstract void onClick(T item);

  /**
   * Clears then adds all, so the rows are exactly the new items; an empty list leaves no rows.
   */
  void setItems(List<T> items) {
    mItems.clear();
    mItems.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row layout's root must be a TextView, as onBindViewHolder casts itemView to one.
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.evmetro.znj.R.layout.item_bianmin_row, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    T item = mItems.get(position);
    ((TextView) holder.itemView).setText(label(item));
    // The listener is set again on every bind, so a recycled row hands over the item it now shows.
    holder.itemView.setOnClickListener(v -> onClick(item));
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    Holder(android.view.View itemView) {
      super(itemView);
    }
  }
}
