/*
 * Binds task rows from TaskListBean items into item_moregold: a title, a gold award, and an
 * operate button labelled with button_name. Button taps pass the row position to the inherited
 * listener.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.TaskListBean;

import java.util.List;

public class MoreGoldAdapter extends RcvBaseAdapter<TaskListBean>{

    public MoreGoldAdapter(Context context, List<TaskListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item, int position) {
        holder.setText( R.id.tv_title, item.getName());
        // A positive award shows with a full-width plus sign, so 50 gives "＋50"; zero or less
        // leaves the label empty.
        holder.setText1(R.id.tv_goldNum, item.getAward()>0?"＋"+item.getAward():"");
        holder.setText(R.id.bt_operate, item.getButton_name());
        holder.setViewOnClickListener(R.id.bt_operate,v->{
            listener.OnItemClick(position);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_moregold;
    }
}
