/*
 * Shows each WithdrawBean as an amount tile in screens_item_tile. The tile's icon is red when the
 * bean is selected and grey otherwise, and tile taps go to the base listener by position.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.adapter.bean.WithdrawBean;

import java.util.List;

/**
 * Amount tiles of the withdrawal screen; the selected tile is highlighted.
 */
public class RedEnvelopeRecViewAdapter extends RcvBaseAdapter<WithdrawBean> {

    public RedEnvelopeRecViewAdapter(Context context, List<WithdrawBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawBean item, final int position) {
        // Money "10" shows as "10元"; a null money shows as "null元", because of Java string
        // concatenation.
        holder.setText(R.id.screens_item_name, item.getMoney() + "元");
        holder.setViewBackGroundColor(R.id.screens_item_icon, item.isSelected() ? "#E53935" : "#BDBDBD");
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is not changed here; the listener's owner has to update the beans
                // and refresh the adapter.
                if (listener != null) {
                    listener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_tile;
    }
}
