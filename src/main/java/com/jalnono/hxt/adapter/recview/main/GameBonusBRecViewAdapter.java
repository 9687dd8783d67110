/*
 * Binds rows of SuperActorsListBean.ListBean items. Each row shows the time, the avatar, the real
 * name with a masked idcard below it, the bonus amount and the area, on backgrounds that alternate
 * by position.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.SuperActorsListBean;

import java.util.List;

public class GameBonusBRecViewAdapter extends RcvBaseAdapter<SuperActorsListBean.ListBean>{
    public GameBonusBRecViewAdapter(Context context, List<SuperActorsListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperActorsListBean.ListBean item, int position) {
     holder.setText(R.id.tv_time," "+item.getTime());
     holder.setCircleImageResource(R.id.iv_header,item.getHeadimg());
     holder.setText(R.id.tv_identCode,item.getTruename()+"\n"+getStarString(item.getIdcard(),3,7));
     holder.setText(R.id.tv_amount,item.getBonus()+"元");
     holder.setText(R.id.tv_area,item.getQu_id()+"区");
     // Odd positions use #F36C4A and even positions use #F58F74, which gives striped rows.
     if(position%2!=0){
         holder.setViewBackGroundColor(R.id.lt_item,"#F36C4A");
     }else{
         holder.setViewBackGroundColor(R.id.lt_item,"#F58F74");
     }
    }
    /**
     * Replaces the characters from start up to, but not including, end with asterisks. Bounds that
     * are out of range or not increasing return s unchanged. Because end must be below the length,
     * a string of 7 characters or fewer is not masked with 3 and 7. With "12345678", 3 and 7, the
     * result is "123" + "****" + "8" = "123****8".
     */
    private static String getStarString(String s, int start, int end) {
        if (start >= s.length() || start < 0 || end >= s.length() || end < 0) {
            return s;
        }
        if (start >= end) {
            return s;
        }
        String star = "";
        for (int i = start; i < end; i++) {
            star += "*";
        }
        String sr = s.substring(0,start) + star + s.substring(end, s.length());
        return sr;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_game_bonus_b;
    }
}
