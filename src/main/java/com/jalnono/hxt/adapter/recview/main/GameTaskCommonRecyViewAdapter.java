/*
 * Binds task rows from CommonTaskListBean.TaskBean items: a name passed with word to setNumColor,
 * a reward text, a reward icon and a finish button. Status 2 shows a grey claimed label.
 * Otherwise, award_type 2 shows money and any other type shows gold, each as a plus-prefixed
 * amount. Taps on the finish button send the position through the listener and OnItemClick
 * inherited from RcvBaseAdapter.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.adapter.bean.CommonTaskListBean;

import java.util.List;

public class GameTaskCommonRecyViewAdapter extends RcvBaseAdapter<CommonTaskListBean.TaskBean>{
    public GameTaskCommonRecyViewAdapter(Context context, List<CommonTaskListBean.TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTaskListBean.TaskBean item, int position) {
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
                    holder.setText1(R.id.tv_num,"");
                }
            }else{
                if(!TextUtils.isEmpty(item.getGold())&&Double.parseDouble(item.getGold())>0){
                    holder.setText(R.id.tv_num,"+"+item.getGold().trim());
                }else{
                    holder.setText1(R.id.tv_num,"");
                }
            }



        }
        //根据类型设置右对齐或者居中  金币右对齐  奖金红包居中
        holder.setGravity(R.id.tv_num, item.getAward_type() == 2 ? 17 : 5);
        // The icon is hidden once the reward is claimed and for money rewards; it shows only for
        // an unclaimed non-money reward.
        holder.setVisibility(R.id.iv_gold_icon,item.getStatus()==2||item.getAward_type()==2?View.GONE:View.VISIBLE);
        holder.setImageResource(R.id.iv_gold_icon,item.getAward_type()==2?R.mipmap.qian:R.mipmap.leftbar_b);
        //设置背景
        holder.setViewBackGroundResources(R.id.lt_finish, item.getAward_type() == 1 ? R.mipmap.leftbar_g : R.mipmap.xianjinganniu);

        holder.setViewOnClickListener(R.id.lt_finish,v->{
            listener.OnItemClick(position);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_silde_left;
    }
}
