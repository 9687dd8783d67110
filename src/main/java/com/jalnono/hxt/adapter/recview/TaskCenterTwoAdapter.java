/*
 * Lists TaskMoreBean.TaskBean rows in screens_item_game by type and marks finished ones. A tap
 * hands the bean itself to a TaskMoreOnclickLinsernter set through its setter. The inherited
 * position listener is not used.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.TaskMoreBean;

import java.util.List;

/**
 * Daily task rows of the task centre; a tap hands the task to the listener.
 */
public class TaskCenterTwoAdapter extends RcvBaseAdapter<TaskMoreBean.TaskBean> {

    /**
     * Null until setTaskMoreOnclickLinsernter is called.
     */
    private TaskMoreOnclickLinsernter taskMoreOnclickLinsernter;

    public TaskCenterTwoAdapter(Context context, List<TaskMoreBean.TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TaskMoreBean.TaskBean item, int position) {
        // Status 2 appends "  已完成", and any other status shows the type alone. A type of "签到" with
        // status 2 shows "签到  已完成".
        holder.setText(R.id.screens_item_name, item.getType() + (item.getStatus() == 2 ? "  已完成" : ""));
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskMoreOnclickLinsernter != null) {
                    // Taps do nothing until a listener is set.
                    taskMoreOnclickLinsernter.onClick(item);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }

    public void setTaskMoreOnclickLinsernter(TaskMoreOnclickLinsernter taskMoreOnclickLinsernter) {
        this.taskMoreOnclickLinsernter = taskMoreOnclickLinsernter;
    }

    public interface TaskMoreOnclickLinsernter {
        void onClick(TaskMoreBean.TaskBean bean);
    }
}
