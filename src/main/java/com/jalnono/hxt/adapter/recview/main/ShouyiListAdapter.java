/*
 * Ranks ShouyiListBean rows in screens_item_game by position only. No item field is shown, and no
 * click handler is set.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.ShouyiListBean;

import java.util.List;

/**
 * Share-earnings rank rows of the promotion page.
 */
public class ShouyiListAdapter extends RcvBaseAdapter<ShouyiListBean> {

    public ShouyiListAdapter(Context context, List<ShouyiListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShouyiListBean item, int position) {
        // Index 0 shows "第1名" and index 9 shows "第10名", so the order of the list passed in is the
        // rank order.
        holder.setText(R.id.screens_item_name, "第" + (position + 1) + "名");
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
