/*
 * Binds bonus-level rows from LeveInfoBean items. Each row has a text naming the game level to
 * reach, an icon, and an action button whose label and background come from two codes. level_type
 * picks the reward kind (0, 1 or 2) and type picks the claim state: 0 and 1 mean not yet claimed,
 * and any other value counts as claimed. Rows with level_type 2 get a tinted background, and
 * button taps go to the OnItemClickListener when one is set.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.GameTiyanInfoBean;

import java.util.List;

public class GameBonusARecViewAdapter extends RcvBaseAdapter<GameTiyanInfoBean.DataBean.LeveInfoBean>{
    private OnItemClickListener onItemClickListener;
       public GameBonusARecViewAdapter(Context context, List<GameTiyanInfoBean.DataBean.LeveInfoBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameTiyanInfoBean.DataBean.LeveInfoBean item, int position) {
        // Level 10, for example, reads "游戏角色升到10级".
        holder.setText(R.id.tv_text,"游戏角色升到"+item.getLevel()+"级");
        holder.setImageResource(R.id.iv_icon,item.getResIcon());
        // In each case, type 0 and type 1 keep that case's label and differ only in background.
        // Any other type swaps in the claimed form of the label and uses the third background. A
        // level_type outside 0 to 2 matches no case, so the button keeps the label and background
        // from the item the recycled row last held.
        switch (item.getLevel_type()){
            case 1:
                holder.setText( R.id.bt_operat, "体验分红");
                if(item.getType()==0){
                    //未领取未注册
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_b);
                }else if(item.getType()==1){
                    //未领取
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shap_game_bonus_itm_button);
                }else{
                    //已经领取
                    holder.setText( R.id.bt_operat, "体验分红中");
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_c);
                }
                break;

            case 2:
                //永久分红  资格
                holder.setText(R.id.bt_operat, "永久分红");
                if(item.getType()==0){
                    //未领取未注册 不具备条件未领取
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_b);
                }else if (item.getType() == 1) {
                    //未领取  具备条件 未领取
                    holder.setViewBackGroundResources( R.id.bt_operat, R.drawable.shap_game_bonus_itm_button);
                }else{
                    //已经领取
                    holder.setText( R.id.bt_operat, "永久分红中");
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_c);
                }
                break;
            case 0:
                holder.setText(R.id.bt_operat, "领红包");
                if (item.getType() == 0) {
                    //未领取未注册
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_b);
                }else if(item.getType()==1){
                    //未领取
                    holder.setViewBackGroundResources(R.id.bt_operat,R.drawable.shap_game_bonus_itm_button );
                }else{
                    //已经领取
                    holder.setText(R.id.bt_operat, "已领红包");
                    holder.setViewBackGroundResources(R.id.bt_operat, R.drawable.shape_game_bonus_item_button_c);
                }
                break;
        }
        // This is set for every row, white for every level_type except 2, so a recycled row never
        // keeps the tinted colour.
        holder.setViewBackGroundColor(R.id.rt_item,item.getLevel_type()==2?"#FCC9C2":"#ffffff");

        holder.setViewOnClickListener(R.id.bt_operat,v->{
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public interface OnItemClickListener{
           void onItemClick(GameTiyanInfoBean.DataBean.LeveInfoBean leveInfoBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener){this.onItemClickListener=listener;}

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_game_bonus_a;
    }
}
