/*
 * Adapts a list of RadioComment to RecyclerView rows, with an optional header view at position 0.
 * setComments replaces the whole list and redraws. Each row is a single TextView showing the
 * nickname and either the text or the voice length.
 */
package com.evmetro.znj.radio.comment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

/** Comments as rows of "name: text", under an optional header view. */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Comment rows use view type 0.
   */
  private static final int TYPE_HEADER = 1;
  /**
   * May be null; then there is no header and positions map straight to comments.
   */
  private final View mHeader;
  private final List<RadioComment> mComments = new ArrayList<>();

  public CommentAdapter(View header) {
    mHeader = header;
  }

  public void setComments(List<RadioComment> comments) {
    mComments.clear();
    mComments.addAll(comments);
    notifyDataSetChanged();
  }

  /**
   * 1 with a header, 0 without, so the header only ever takes position 0.
   */
  private int headerCount() {
    return mHeader == null ? 0 : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return position < headerCount() ? TYPE_HEADER : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The header view is the one passed in, not inflated, so it can back only one holder.
    View view = viewType == TYPE_HEADER ? mHeader
        : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_comment, parent, false);
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The header needs no binding; comment rows shift by the header count, e.g. with a header,
    // position 3 shows comment index 2.
    if (position >= headerCount()) {
      RadioComment comment = mComments.get(position - headerCount());
      ((TextView) holder.itemView).setText(holder.itemView.getContext().getString(R.string.radio_comment_row,
          comment.getNickName(), comment.getVoiceSeconds() > 0
              ? holder.itemView.getContext().getString(R.string.radio_voice_row, comment.getVoiceSeconds())
              : comment.getContent()));
    }
  }

  @Override
  public int getItemCount() {
    // Header count plus comment count.
    return headerCount() + mComments.size();
  }
}
