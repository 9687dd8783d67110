/*
 * Binds ranking rows for a RecyclerView, where each CfBean.DataDTO.ListDTO item shows its nickname
 * and share_money. The rank marker depends only on position. The first three positions show image
 * i1 with mipmap g1, g2 or g3 and hide text t1. Every later position shows a numeric rank in t1
 * and hides the image.
 */
package com.jalnono.hxt.adapter.recview.hongbao;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.adapter.recview.hongbao.bean.CfBean;

import java.util.List;

public class CfListAdapter extends RcvBaseAdapter<CfBean.DataDTO.ListDTO>{
    private RedpacketListLisenter listLisenter;
    public CfListAdapter(Context context, List<CfBean.DataDTO.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CfBean.DataDTO.ListDTO item, int position) {
        // Both branches set the visibility of t1 and i1, because rows are recycled. Without this,
        // a row reused from the top three would keep its image and hide its number.
        if(position<=2){
            holder.findView(R.id.t1).setVisibility(View.INVISIBLE);
            holder.findView(R.id.i1).setVisibility(View.VISIBLE);
            switch (position){
                case 0:
                    holder.setImageResource(R.id.i1,R.mipmap.g1);
                    break;
                case 1:
                    holder.setImageResource(R.id.i1,R.mipmap.g2);
                    break;
                case 2:
                    holder.setImageResource(R.id.i1,R.mipmap.g3);
                    break;
            }

        }else{
            holder.findView(R.id.t1).setVisibility(View.VISIBLE);
            holder.findView(R.id.i1).setVisibility(View.INVISIBLE);
            // The one-based rank is shown, so the fourth row reads "4".
            holder.setText(R.id.t1,(position+1)+"");
        }

        holder.setText(R.id.t2,item.getNickname());
        holder.setText(R.id.t3,item.getShare_money());
        Log.i("jianguile",item.getShare_money()+"");

    }

    /**
     * Callback type for a tapped row; setRedpacketListLisenter stores one in listLisenter.
     */
    public  interface RedpacketListLisenter{
        void onItemClick(CfBean.DataDTO.ListDTO listDTO);
    }

    public void setRedpacketListLisenter(RedpacketListLisenter lisenter){this.listLisenter=lisenter;}

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.cflistadapter;
    }
}
