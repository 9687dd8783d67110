/*
 * Keeps a checkedList of flags parallel to the pay-method names. convert colours each row's icon
 * green when its flag is true and grey otherwise. A tap first rewrites the flags so that only the
 * tapped index is true, then notifies the base listener.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;

import java.util.List;

/**
 * Pay-method rows of the withdrawal screen; one row is checked at a time.
 */
public class BalanceWithdrawRecViewAdapter2 extends RcvBaseAdapter<String> {

    private List<Boolean> checkedList;

    public BalanceWithdrawRecViewAdapter2(Context context, List<String> list, List<Boolean> checkedList) {
        super(context, list);
        this.checkedList = checkedList;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        // A missing flag counts as unchecked, so checkedList may be shorter than the list of
        // names.
        boolean checked = position < checkedList.size() && checkedList.get(position);
        holder.setText(R.id.screens_item_name, item);
        holder.setViewBackGroundColor(R.id.screens_item_icon, checked ? "#43A047" : "#BDBDBD");
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateChecdList(position);
                if (listener != null) {
                    listener.OnItemClick(position);
                }
            }
        });
    }

    /**
     * Sets each flag up to the list size to i == position, appending flags when checkedList is
     * short. Three names with flags [true] and position 2 give [false, false, true]. Flags beyond
     * the list size are left unchanged.
     */
    public void updateChecdList(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i < checkedList.size()) {
                checkedList.set(i, i == position);
            } else {
                checkedList.add(i == position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
