/*
 * Binds award tiers into rows of play_acitivity_adapter, showing the amount, both titles, the
 * remaining count and a claim status label, and passes row taps to a listener registered by the
 * hosting view.
 */
package com.jalnono.hxt.ui.fragment.dg.adapter;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.activty.PlayMainData;

import java.util.List;

public class PlayAcitivityAdapter extends RcvBaseAdapter<PlayMainData.DataBean.AwardListBean> {

    private PlayAcitivityAdapter.RedpacketListLisenter listLisenter;

    /**
     * The argument is ignored, so every row uses the same layout.
     */
    @Override
    protected int getLayoutId(int data) {
        return R.layout.play_acitivity_adapter;
    }

    public PlayAcitivityAdapter(Context context, List<PlayMainData.DataBean.AwardListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayMainData.DataBean.AwardListBean info, int postion) {
        holder.setText(R.id.money_txt,"¥"+info.getMax_money()+"元");
        holder.setText(R.id.play_1_txt, info.getFirst_title());
        holder.setText(R.id.play_2_txt,  info.getTitle());
        holder.setText(R.id.play_3_txt,  "剩余份数: "+info.getLimit());

        // Status 0 and 1 both show "未领取", 2 shows "已领取", and any other value leaves the label
        // empty.
        String _info = "";

        if (info.getStatus() == 0) {
            _info = "未领取";
        }

        if (info.getStatus() == 1) {
            _info = "未领取";
        }

        if (info.getStatus() == 2) {
            _info = "已领取";
        }


        holder.setText(R.id.play_4_txt,  _info);

        // The listener is set again on each bind so it captures this row's info; the null check
        // ignores taps made before setRedpacketListLisenter is called.
        holder.findView(R.id.root_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listLisenter != null) {
                    listLisenter.onItemClick(info);
                }
            }
        });



    }

    public void setRedpacketListLisenter(PlayAcitivityAdapter.RedpacketListLisenter listLisenter) {
        this.listLisenter = listLisenter;
    }

    public interface RedpacketListLisenter {
        void onItemClick(PlayMainData.DataBean.AwardListBean info);
    }


}
