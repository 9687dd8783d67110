/*
 * Binds reward-level rows from GameTiyanInfoBean.DataBean.LeveInfoBean items. Each row shows a
 * not-claimed or a claimed view, a label naming the level at which the reward can be claimed, and
 * the money amount. A tap on the row container goes to the listener set through
 * setRedpacketListLisenter, but only when one has been set.
 */
package com.jalnono.hxt.adapter.recview.hongbao;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.GameTiyanInfoBean;

import java.util.List;

public class RedBackAdapter extends RcvBaseAdapter<GameTiyanInfoBean.DataBean.LeveInfoBean>{
    private RedpacketListLisenter listLisenter;
    public RedBackAdapter(Context context, List<GameTiyanInfoBean.DataBean.LeveInfoBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameTiyanInfoBean.DataBean.LeveInfoBean item, int position) {

        //状态  已领取  0 体验用户 未领取    1  注册用户未领取   2
            //隐藏已领取状态
        if (item.getType() ==0||item.getType()==1) {  //未领取
            // Type 0 or 1 shows rt_leave_one and hides rt_leave_one_got, and any other type, such
            // as 2, does the reverse. Both views are set on every bind, so a recycled row carries
            // no earlier state.
            holder.findView(R.id.rt_leave_one).setVisibility(View.VISIBLE);
            holder.findView(R.id.rt_leave_one_got).setVisibility(View.INVISIBLE);
        } else {
            holder.findView(R.id.rt_leave_one).setVisibility(View.INVISIBLE);
            holder.findView(R.id.rt_leave_one_got).setVisibility(View.VISIBLE);
        }
        // Position 0 always gets the fixed registration label whatever its level. Any other row
        // shows its own level, so level 5 gives "5级可领".
        holder.setText(R.id.tv_leave_one, position == 0 ? "注册可领" : item.getLevel()+"级可领");
        holder.setText(R.id.tv_one_money, item.getMoney());

        holder.setViewOnClickListener(R.id.rt_item_redpacketlist, v -> {
            if (listLisenter != null) {
                listLisenter.onItemClick(item);
            }
        });
    }

    private void refreshBonusView(GameTiyanInfoBean.DataBean.LeveInfoBean item, RelativeLayout oneBonusLayout, TextView countTextView, RelativeLayout moreBonusLayout) {
        switch (item.getType()) {
            case 0:
            case 1:
                oneBonusLayout.setVisibility(View.GONE);
                moreBonusLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                oneBonusLayout.setVisibility(View.VISIBLE);
                moreBonusLayout.setVisibility(View.GONE);
                countTextView.setText(item.getMoney() + "元");
                break;
        }
    }


    public interface RedpacketListLisenter{
        public void onItemClick(GameTiyanInfoBean.DataBean.LeveInfoBean leveInfoBean);
    }


    public void setRedpacketListLisenter(RedpacketListLisenter lisenter){this.listLisenter=lisenter;}

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.redbackadapter;
    }
}
