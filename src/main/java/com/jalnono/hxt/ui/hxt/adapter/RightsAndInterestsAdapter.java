/*
 * Binds one VIP benefit per row with its title, description and a claim button. The icon and
 * backgrounds are chosen by row position and by the vip_levle value set on the adapter. Only type
 * 2 benefits show the claim button, and its image depends on get_status. Row 0 is labelled "特权"
 * and styled as locked or unlocked by vip_levle; rows 1 and 2 share one style; later rows only
 * change the icon. Taps on hxtviprt_item go to the registered OnItemClickListener.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;

import java.util.List;

public class RightsAndInterestsAdapter extends RcvBaseAdapter<VipCenterData.DataDTO.VipInfoDTO> {

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip_levle() {
        return vip_levle;
    }

    public void setVip_levle(int vip_levle) {
        this.vip_levle = vip_levle;
    }

    private int vip;
    /**
     * Set by the owner before binding. A value below 1 gives row 0 the fh_shape7 and fh_shape9
     * backgrounds with the p_n icon; otherwise row 0 gets fh_shape8_0 and fh_shape10 with the p_y
     * icon.
     */
    private int vip_levle;
    private OnItemClickListener listener;

    public RightsAndInterestsAdapter(Context context, List<VipCenterData.DataDTO.VipInfoDTO> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipCenterData.DataDTO.VipInfoDTO data, int position) {

        holder.setText(R.id.can_name_txt, data.getTitle());

        holder.setText(R.id.shuoming_txt, data.getDesc());

        // For a type 2 benefit, status 0 hides the button, 1 shows lingqu_1 and 2 shows lingqu_2.
        // Any benefit of another type has the button hidden.
        if(data.getType()==2){
            holder.findView(R.id.operate_click).setVisibility(View.VISIBLE);
            if(data.getGet_status()==0){
                holder.findView(R.id.operate_click).setVisibility(View.GONE);

            }else if(data.getGet_status()==1){
                holder.findView(R.id.operate_click).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.operate_click,R.mipmap.lingqu_1);
            }else if(data.getGet_status()==2){
                holder.findView(R.id.operate_click).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.operate_click,R.mipmap.lingqu_2);
            }

        }else{
            holder.findView(R.id.operate_click).setVisibility(View.GONE);
        }
        if (position < 3) {
            if (position == 0) {
                if (getVip_levle() < 1) {
                    holder.findView(R.id.bg).setBackgroundResource(R.drawable.fh_shape7);
                    holder.findView(R.id.name_bg).setBackgroundResource(R.drawable.fh_shape9);
                    holder.setImageResource(R.id.icon, data.getP_n());
                } else {
                    if (position == 0) {
                        holder.findView(R.id.bg).setBackgroundResource(R.drawable.fh_shape8_0);
                    } else {
                        holder.findView(R.id.bg).setBackgroundResource(R.drawable.fh_shape8);

                    }
                    holder.findView(R.id.name_bg).setBackgroundResource(R.drawable.fh_shape10);
                    holder.setImageResource(R.id.icon, data.getP_y());
                }
            }
            // Rows 1 and 2 always get fh_shape8 and fh_shape10 with the p_n icon, whatever
            // vip_levle is.
            if (position >= 1 && position <= 2) {
                if (position == 0) {
                    holder.findView(R.id.bg).setBackgroundResource(R.drawable.fh_shape8_0);
                } else {
                    holder.findView(R.id.bg).setBackgroundResource(R.drawable.fh_shape8);

                }
                holder.findView(R.id.name_bg).setBackgroundResource(R.drawable.fh_shape10);
                holder.setImageResource(R.id.icon, data.getP_n());

            }
        } else {
            // Rows from index 3 on show the p_3_n icon, and no backgrounds are set for them here.
            holder.setImageResource(R.id.icon, R.mipmap.p_3_n);

        }

        if (position == 0) {
            holder.setText(R.id.name_txt, "特权");
        } else {
            // For example, row 2 reads "权益2".
            holder.setText(R.id.name_txt, "权益" + position);
        }


        // Reports the bound benefit and its row index to the listener set through
        // setOnItemClickListener.
        holder.setViewOnClickListener(R.id.hxtviprt_item, view -> listener.onItemClick(data, position));
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(VipCenterData.DataDTO.VipInfoDTO data, int position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.rightsandinterestsadapter;
    }
}
