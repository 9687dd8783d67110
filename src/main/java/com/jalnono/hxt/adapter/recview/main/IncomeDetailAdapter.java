/*
 * Shows each DetailBean.ListBean as one text block of message, amount and time in
 * screens_item_game. Because it overrides bindEmptyData, RcvBaseAdapter shows one row reading
 * "暂无收益记录" when the list is empty.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.DetailBean;

import java.util.List;

/**
 * Income record rows: what it was, the amount and when.
 */
public class IncomeDetailAdapter extends RcvBaseAdapter<DetailBean.ListBean> {

    public IncomeDetailAdapter(Context context, List<DetailBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailBean.ListBean item, int position) {
        // msg "签到" with money "0.5" renders as "签到  +0.5元", with create_time on a second line.
        holder.setText(R.id.screens_item_name, item.getMsg() + "  +" + item.getMoney() + "元\n" + item.getCreate_time());
    }

    @Override
    protected void bindEmptyData(BaseViewHolder holder, int position) {
        holder.setText(R.id.screens_item_name, "暂无收益记录");
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
