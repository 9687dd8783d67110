/*
 * Binds special-task rows from SepecialTaskBean.TaskBean into the same item_silde_left layout as
 * the common task list, using the same claimed, money and gold logic. Unlike that list, it sets no
 * text gravity or button background here. A money task without a positive amount shows "0" rather
 * than an empty label.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.SepecialTaskBean;

import java.util.List;

public class GameTaskSepecRecyViewAdapter extends RcvBaseAdapter<SepecialTaskBean.TaskBean>{
    public GameTaskSepecRecyViewAdapter(Context context, List<SepecialTaskBean.TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SepecialTaskBean.TaskBean item, int position) {
        holder.setNumColor(R.id.tv_name,item.getName(),item.getWord());
        //已领取
        if(item.getStatus()==2){
            holder.setText1(R.id.tv_num,"已领取");
            holder.setTextColor(R.id.tv_num,Color.parseColor("#d3d3d3"));
        }else{
            holder.setTextColor(R.id.tv_num,Color.parseColor("#ffffff"));
            if(item.getAward_type()==2){
                //钱
                if(!TextUtils.isEmpty(item.getMoney())&&Double.parseDouble(item.getMoney())>0){
                    holder.setText(R.id.tv_num,"+"+item.getMoney().trim());
                }else{
                    holder.setText1(R.id.tv_num,"0");
                }
            }else{
                if(!TextUtils.isEmpty(item.getGold())&&Double.parseDouble(item.getGold())>0){
                    holder.setText(R.id.tv_num,"+"+item.getGold().trim());
                }else{
                    holder.setText1(R.id.tv_num,"");
                }
            }



        }
        // The icon is visible only while the reward is unclaimed with a non-money award. The image
        // is qian for money and leftbar_b otherwise.
        holder.setVisibility(R.id.iv_gold_icon,item.getStatus()==2||item.getAward_type()==2?View.GONE:View.VISIBLE);
        holder.setImageResource(R.id.iv_gold_icon,item.getAward_type()==2?R.mipmap.qian:R.mipmap.leftbar_b);
        // The inherited listener receives the position captured when the row was bound.
        holder.setViewOnClickListener(R.id.lt_finish,v->{
            listener.OnItemClick(position);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_silde_left;
    }
}
