/*
 * Keeps the rows in mList and uses each row's layout resource id as its view type, so
 * onCreateViewHolder inflates the view type directly. Binding calls the subclass, then sets a
 * click listener that reads the holder's position at click time. addAll, remove and clear change
 * mList and send the matching change notice.
 */
package com.cb.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of T. Each row is inflated from {@link #getLayoutId(int)} and filled by
 * {@link #onBindItemView(SuperViewHolder, int)}; a row click goes to
 * {@link #onItemViewClick(int, Object)}, which tells the item click listener.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRVAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId(int position);

    public abstract void onBindItemView(SuperViewHolder holder, int position);

    public void onItemViewClick(int position, T bean) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, bean);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    /** Adds the items after the current ones; null adds nothing. */
    public void addAll(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(items);
        // start is the old size, so adding 3 items to a 5-item list notifies positions 5 to 7.
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up by one, so they are rebound. Removing position 2 of 5
        // rebinds positions 2 and 3.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with equal layout ids share recycled holders, and the value must be a layout
        // resource id because it is inflated as one.
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new SuperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemView(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // The position seen at bind time can be stale after a removal. NO_POSITION means the
            // holder no longer maps to a row, so the click is dropped.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onItemViewClick(current, mList.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
