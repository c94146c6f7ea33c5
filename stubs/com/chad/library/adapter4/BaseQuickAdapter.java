// Stand-in for BaseRecyclerViewAdapterHelper 4 (com.chad.library.adapter4): only the members this project calls.
package com.chad.library.adapter4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public OnItemClickListener e;
    public OnItemLongClickListener f;
    private List<T> items = new ArrayList<>();

    protected abstract VH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position, T item);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // The position reported is the one captured at bind time, unlike the library, which reads
        // the holder's adapter position when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (e != null) e.a(this, v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (f != null) f.b(this, position);
            return f != null;
        });
        onBindViewHolder(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // submitList (copied: the list may be read-only)
    public void E(List<? extends T> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    // getItem
    public T u(int position) {
        return items.get(position);
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    // notifyDataSetChanged
    public void f() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void a(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        void b(BaseQuickAdapter adapter, int position);
    }
}
