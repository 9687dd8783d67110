/*
 * Binds ranking entries into rows of play_acitivity_adapter_play, showing the rank, server name,
 * actor name and level, with the first three ranks drawn in a separate color.
 */
package com.jalnono.hxt.ui.fragment.dg.adapter;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.activty.PlayMainData;

import java.util.List;

public class PlayAcitivityResultAdapter extends RcvBaseAdapter<PlayMainData.DataBean.PaimingListBean> {

    private RedpacketListLisenter listLisenter;

    @Override
    protected int getLayoutId(int data) {
        return R.layout.play_acitivity_adapter_play;
    }

    public PlayAcitivityResultAdapter(Context context, List<PlayMainData.DataBean.PaimingListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayMainData.DataBean.PaimingListBean info, int postion) {
        // The rank is the adapter position plus one, so position 0 shows "1".
        holder.setText(R.id.txt_1, postion+1+"");

        // Positions 0 to 2 (ranks 1 to 3) get paly_color and all others paly_color1; setting the
        // color in both branches keeps recycled holders from keeping a stale color.
        if (postion<3)
            holder.setTextColor(R.id.txt_1,mContext.getResources().getColor(R.color.paly_color));
        else holder.setTextColor(R.id.txt_1,mContext.getResources().getColor(R.color.paly_color1));


        // Appending "" turns each value into text; a null value shows as "null".
        holder.setText(R.id.txt_2,  info.getServer_name()+"");
        holder.setText(R.id.txt_3,  info.getActorname()+"");
        holder.setText(R.id.txt_4,  info.getLevel()+"");

    }

    public void setRedpacketListLisenter(PlayAcitivityResultAdapter.RedpacketListLisenter listLisenter) {
        this.listLisenter = listLisenter;
    }

    public interface RedpacketListLisenter {
        void onItemClick(PlayMainData.DataBean.PaimingListBean info);
    }


}
