/*
 * Shows each entry's true name and bonus in the shared game layout and passes row taps, by
 * position, to the listener inherited from the base adapter.
 */
package com.jalnono.hxt.adapter.recview.newpakage;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.SuperActorsListBean;
import java.util.List;

public class SuperFenhongdapter extends RcvBaseAdapter<SuperActorsListBean.ListBean> {

    public SuperFenhongdapter(Context context, List<SuperActorsListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperActorsListBean.ListBean item, final int position) {
        // Two spaces separate the fields, so truename X and bonus 8.50 give "X  8.50". A null
        // field prints as "null" through string concatenation.
        holder.setText(R.id.screens_item_name, item.getTruename() + "  " + item.getBonus());
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while no listener is set.
                if (listener != null) {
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
