/*
 * Binds rows of BagListBean.ListBean items, each showing a circular avatar loaded from headimg and
 * one line that joins the nickname and pay_money. A tap on the row container reaches the listener
 * registered through setRedpacketListLisenter; if none is registered, the tap is ignored.
 */
package com.jalnono.hxt.adapter.recview.hongbao;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.BagListBean;

import java.util.List;

public class RedpacketListAdapter extends RcvBaseAdapter<BagListBean.ListBean>{
    private RedpacketListLisenter listLisenter;
    public RedpacketListAdapter(Context context, List<BagListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BagListBean.ListBean item, int position) {
        holder.setCircleImageResource(R.id.iv_redpackDesc, item.getHeadimg());
        // The text is built by concatenation, so nickname "A" with pay_money 1.5 reads "A,金额1.5元".
        holder.setText(R.id.tv_nickName, item.getNickname()+","+"金额"+item.getPay_money()+"元");
        holder.setViewOnClickListener(R.id.rt_item_redpacketlist,v->{
            if(listLisenter!=null){
                listLisenter.onItemClick(item);
            }
        });
    }

    public  interface RedpacketListLisenter{
        public void onItemClick(BagListBean.ListBean listBean);
    }

    public void setRedpacketListLisenter(RedpacketListLisenter lisenter){this.listLisenter=lisenter;}

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_redpacketlist_activity;
    }
}
