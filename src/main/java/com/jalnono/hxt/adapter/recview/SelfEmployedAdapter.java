/*
 * Lists SelfEmployedBean.ListBean rows in screens_item_game. Each row is labelled by its 1-based
 * position rather than by item data, and taps go to the base listener by position.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.SelfEmployedBean;

import java.util.List;

/**
 * Own-goods rows; a tap hands the row to the listener.
 */
public class SelfEmployedAdapter extends RcvBaseAdapter<SelfEmployedBean.ListBean> {

    public SelfEmployedAdapter(Context context, List<SelfEmployedBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfEmployedBean.ListBean item, final int position) {
        // Position 0 shows "商品 1" and position 4 shows "商品 5".
        holder.setText(R.id.screens_item_name, "商品 " + (position + 1));
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the index captured when the row was bound.
                    listener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
