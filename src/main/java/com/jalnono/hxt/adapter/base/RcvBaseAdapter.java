/*
 * Generic RecyclerView adapter base. Subclasses supply a row layout per view type and bind each
 * item in convert; this class inflates rows into BaseViewHolder and keeps the item list. For an
 * empty list, a subclass that overrides bindEmptyData gets one placeholder row of view type -1;
 * without that override, an empty list shows no rows. updataList replaces the rows, addList
 * replaces or extends them, and both refresh the whole list.
 */
package com.jalnono.hxt.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RcvBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected OnBaseViewClickListener listener;

    public RcvBaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        // A null list becomes an empty one, so the methods below can use mList without null
        // checks.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getLayoutId(int viewType);

    // An empty list shows one row bound here, when a subclass overrides this.
    protected void bindEmptyData(BaseViewHolder holder, int position) {
    }

    private boolean hasEmptyRow() {
        // Walks from the runtime class up to, but not including, this class, checking whether any
        // level declares bindEmptyData. IncomeDetailAdapter declares it, so its empty list yields
        // one row.
        for (Class<?> c = getClass(); c != RcvBaseAdapter.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("bindEmptyData", BaseViewHolder.class, int.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not declared at this level
            }
        }
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For the empty row, getLayoutId receives -1, so it must return a valid layout for that
        // type as well.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (mList.isEmpty()) {
            bindEmptyData(holder, position);
        } else {
            convert(holder, mList.get(position), position);
        }
    }

    // The empty row has its own type, so its holder is never reused for a data row.
    @Override
    public int getItemViewType(int position) {
        return mList.isEmpty() ? -1 : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.isEmpty() && hasEmptyRow() ? 1 : mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    public void updataList(List<T> list) {
        // If the adapter's own list is passed in, the clear is skipped; clearing would empty the
        // list before addAll could copy from it.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    // Page 1 replaces the rows, later pages append.
    public void addList(List<T> list, int page) {
        if (page <= 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnBaseViewClickListener(OnBaseViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnBaseViewClickListener {
        void OnItemClick(int position);
    }
}
