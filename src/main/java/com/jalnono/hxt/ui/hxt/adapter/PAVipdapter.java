/*
 * Binds one ranked bonus entry per row, showing its rank, avatar, level label, nickname and money
 * in yuan, using the padter1 layout. When bindEmptyData is called it fills no_data with a
 * no-record message.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.ui.hxt.bean.BonusRankListData;

import java.util.List;

public class PAVipdapter extends RcvBaseAdapter<BonusRankListData.DataIo> {

    public PAVipdapter(Context context, List<BonusRankListData.DataIo> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BonusRankListData.DataIo data, int position) {
        // The rank is position plus one, so the first row shows "1"; the addition happens before
        // the string concatenation.
        holder.setText(R.id.t1, position + 1 + "");
        GlideImgManager.loadImg(mContext, data.getHeadimg(), (ImageView) holder.findView(R.id.header_icon));
        // Integer.parseInt throws NumberFormatException for a non-numeric level. A negative level
        // shows "普通用户"; otherwise the level is shown as stars, so "3" gives "3星玩家" and "0" gives
        // "0星玩家".
        holder.setText(R.id.type_txt, Integer.parseInt(data.getVip_level()) < 0 ? "普通用户" : data.getVip_level() + "星玩家");
        holder.setText(R.id.phone_txt, data.getNickname());
        holder.setText(R.id.money_txt, data.getMoney() + "元");


    }
    @Override
    protected void bindEmptyData(BaseViewHolder holder, int position) {
        holder.setText(R.id.no_data, "暂无记录");
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.padter1;
    }


}
