/*
 * Binds one star bonus record row with just its time and message, using the
 * item_friendsmakemoneyrecord3d layout. It takes the same record type as
 * WithdrawRecordRecViewAdapter3 but shows less of it.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.ui.hxt.bean.StarBonusRecordData;

import java.util.List;

public class WithdrawRecordRecViewAdapterd3 extends RcvBaseAdapter<StarBonusRecordData.StarBonusRecordDataList> {


    public WithdrawRecordRecViewAdapterd3(Context context, List<StarBonusRecordData.StarBonusRecordDataList> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StarBonusRecordData.StarBonusRecordDataList data, int position) {

        //<editor-fold defaultstate="collapsed" desc="用于渲染数据">
        holder.setText(R.id.time_txt, data.getCreate_time());
        // state_txt shows getMsg here, where the other record adapter shows the status text.
        holder.setText(R.id.state_txt, data.getMsg());
        //</editor-fold>

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_friendsmakemoneyrecord3d;
    }
}
