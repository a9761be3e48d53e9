// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: the code reaches it through obfuscated listener names
// (oo000o00 item click, ooO0O0o0 item-child click, oo0oOOO item long click) that the real library lacks.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int layoutResId;
    private List<T> data;
    private oo000o00 itemClickListener;
    ooO0O0o0 itemChildClickListener;
    private oo0oOOO itemLongClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /** Load-more paging (its footer and trigger) is not drawn here. */
    public void setEnableLoadMore(boolean enable) {
    }

    public void loadMoreComplete() {
    }

    public void setOnItemClickListener(oo000o00 listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(ooO0O0o0 listener) {
        itemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(oo0oOOO listener) {
        itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.O00O00O(this, v, holder.getAdapterPosition());
            }
        });
        view.setOnLongClickListener(v -> itemLongClickListener != null
                && itemLongClickListener.O00O00O(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    public interface oo000o00 {
        void O00O00O(BaseQuickAdapter adapter, View view, int position);
    }

    public interface ooO0O0o0 {
        void O00O00O(BaseQuickAdapter adapter, View view, int position);
    }

    public interface oo0oOOO {
        boolean O00O00O(BaseQuickAdapter adapter, View view, int position);
    }
}
