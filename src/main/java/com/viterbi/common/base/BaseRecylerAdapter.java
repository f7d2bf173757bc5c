/*
 * A RecyclerView adapter over a list owned by the caller. onCreateViewHolder inflates layoutId for
 * every row, and onBindViewHolder passes the item to convert and sets a click listener on the row.
 * The list is held, not copied, so the caller's changes show once the adapter is notified.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one item layout: subclasses fill each row in convert, and a tap on a row
 * reaches the ItemClickListener with its position and item.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context context;
    /**
     * Held by reference and may be null, which getItemCount treats as empty.
     */
    protected List<T> mDatas;
    protected int layoutId;
    private ItemClickListener<T> mOnItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public void setOnItemClickLitener(ItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public T getItem(int position) {
        // Throws on a position outside the list.
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = getItem(position);
        convert(holder, item, position);
        // Set again on every bind because holders are recycled for other rows.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Reports the holder's current adapter position, which can differ from the
                // bind-time position after moves, together with the item captured at bind time.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public <V extends View> V getView(int id) {
            // Looks the id up on every call; nothing is cached.
            return itemView.findViewById(id);
        }
    }
}
