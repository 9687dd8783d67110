/*
 * Lists TaskMoreBean.AwardBean rows in screens_item_game as numbered days, and taps go to the base
 * listener by position. The award data itself is not shown.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.TaskMoreBean;
import java.util.List;

public class TaskCenterOneAdapter extends RcvBaseAdapter<TaskMoreBean.AwardBean> {

    public TaskCenterOneAdapter(Context context, List<TaskMoreBean.AwardBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TaskMoreBean.AwardBean item, final int position) {
        // The label comes from the position alone: index 0 reads "第1天" and index 6 reads "第7天".
        holder.setText(R.id.screens_item_name, "第" + (position + 1) + "天");
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position passed is the one captured when the row was bound.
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
