/*
 * Adapts a list to a RecyclerView whose rows are plain views. The Factory makes one view per
 * holder, and the Binder fills that view for the item at a position. The adapter keeps the list it
 * is given, so later changes to it show only after a notify call.
 */
package com.evmetro.znj.locallife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter whose rows are views made by a factory and filled by a binder.
 */
public class RowAdapter<T, V extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public interface Factory<V> {
    V create(Context context);
  }

  public interface Binder<T, V> {
    void bind(V row, T item);
  }

  private final List<T> mItems;
  private final Factory<V> mFactory;
  private final Binder<T, V> mBinder;

  public RowAdapter(List<T> items, Factory<V> factory, Binder<T, V> binder) {
    mItems = items;
    mFactory = factory;
    mBinder = binder;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    V row = mFactory.create(parent.getContext());
    // Views made in code have no layout params, so each row is given full width and its own height
    // before the RecyclerView measures it.
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
    return new RecyclerView.ViewHolder(row) {
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because every holder's itemView is made by mFactory, which returns a V.
    mBinder.bind((V) holder.itemView, mItems.get(position));
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }
}
