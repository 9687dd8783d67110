/*
 * Binds lottery record rows from WheelMyLogBean.ListBean items. It puts the time, prefixed with
 * one space, into tv_time and the message text into tv_money; the rows have no click handling.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.WheelMyLogBean;

import java.util.List;

public class LotteryRecordAdapter extends RcvBaseAdapter<WheelMyLogBean.ListBean>{
    public LotteryRecordAdapter(Context context, List<WheelMyLogBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WheelMyLogBean.ListBean item, int position) {
    holder.setText(R.id.tv_time," "  +item.getTime());
    holder.setText(R.id.tv_money,item.getMsg());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_lotteryrecord;
    }
}
