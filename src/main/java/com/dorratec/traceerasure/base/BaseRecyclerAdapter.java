/*
 * Keeps its own copy of the rows in mData. update and add change that copy without notifying, so
 * postChange must follow them, while remove notifies by itself. Subclasses supply the row binding
 * and fill each holder in bindData.
 */
package com.dorratec.traceerasure.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T whose rows come from a view binding. Clicks report the holder's layout
 * position, which inside an XRecyclerView is one more than the data index (its refresh header).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final Context mContext;
    /**
     * Never null: a null list passed to the constructor, update or add leaves it empty or
     * unchanged.
     */
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        // The rows are copied, so later changes to the caller's list do not reach the adapter.
        if (data != null) mData.addAll(data);
    }

    public abstract ViewBinding getItemLayoutId(ViewGroup parent);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new binding is inflated for each holder, and the click listener is set once per
        // holder, not on every bind.
        RecyclerViewHolder holder = new RecyclerViewHolder(getItemLayoutId(parent).getRoot());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after rows shift.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getLayoutPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Replaces every row; update(null) empties the adapter.
     */
    public void update(List<T> list) {
        mData.clear();
        if (list != null) mData.addAll(list);
    }

    public void add(List<T> list) {
        if (list != null) mData.addAll(list);
    }

    public void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void postChange() {
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getDataSet() {
        // Returns the live list, so edits made through it change the adapter without notifying it.
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
