/*
 * Shows one numbered row per bonus item in the shared game layout and reports row taps by position
 * through a listener inherited from the base adapter.
 */
package com.jalnono.hxt.adapter.recview.newpakage;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.adapter.bean.FenhongBean;
import java.util.List;

public class Fenhongdapter extends RcvBaseAdapter<FenhongBean> {

    public Fenhongdapter(Context context, List<FenhongBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FenhongBean item, final int position) {
        // Labels count from 1 and come from the position alone, so the third row reads "分红 3"
        // whatever the item holds.
        holder.setText(R.id.screens_item_name, "分红 " + (position + 1));
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped while no listener is set.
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
