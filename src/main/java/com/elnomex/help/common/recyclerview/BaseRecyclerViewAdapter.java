package com.elnomex.help.common.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base that keeps the item list. Subclasses create their holders and bind them in
 * onBindView.
 */
public abstract class BaseRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mItems = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * The adapter keeps its own copy of the list.
     */
    public void updateItems(List<T> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindView((H) holder, position);
    }

    public abstract void onBindView(H holder, int position);
}
