/*
 * Binds team-member rows from TeamListBean.ListBean items, showing the avatar, nickname, gold and
 * money contributions, and phone number.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;
import android.text.TextUtils;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.TeamListBean;

import java.util.List;

public class MyFriendsReViewAdapter extends RcvBaseAdapter<TeamListBean.ListBean>{
    public MyFriendsReViewAdapter(Context context, List<TeamListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean.ListBean item, int position) {
        // A null or empty headimg uses the bundled default image instead of loading a circular
        // one. Both branches set the image, so a recycled row never shows an old avatar.
        if(TextUtils.isEmpty(item.getHeadimg())){
            holder.setImageResource(R.id.iv_hearder,R.mipmap.header_default);
        }else{
            holder.setCircleImageResource(R.id.iv_hearder,item.getHeadimg());
        }
        holder.setText(R.id.tv_headerName,item.getNickname());
        holder.setText(R.id.tv_gold,item.getGold_gongxian());
        holder.setText(R.id.tv_money,item.getMoney_gongxian());
        // A null or empty phone shows "无" in its place.
        holder.setText(R.id.tv_my_friends_phone,TextUtils.isEmpty(item.getPhone())?"无":item.getPhone());
    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_my_friends;
    }
}
