/*
 * Binds one withdrawal record row with its time, status text, payment channel and amount, using
 * the item_friendsmakemoneyrecord3 layout.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.ui.hxt.bean.StarBonusRecordData;

import java.util.List;

public class WithdrawRecordRecViewAdapter3 extends RcvBaseAdapter<StarBonusRecordData.StarBonusRecordDataList> {

    public WithdrawRecordRecViewAdapter3(Context context, List<StarBonusRecordData.StarBonusRecordDataList> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StarBonusRecordData.StarBonusRecordDataList data, int position) {

        //<editor-fold defaultstate="collapsed" desc="用于渲染数据">
        holder.setText(R.id.time_txt, data.getCreate_time());
        holder.setText(R.id.state_txt, data.getStatus_text());
        // Only type "1" shows 支付宝; every other value, such as "2", shows 微信.
        holder.setText(R.id.type_txt, data.getType().equals("1") ? "支付宝" : "微信");
        // The amount is shown as outgoing, so money 10 is displayed as "-10".
        holder.setText(R.id.money_txt, "-" + data.getMoney());
        //</editor-fold>

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_friendsmakemoneyrecord3;
    }
}
