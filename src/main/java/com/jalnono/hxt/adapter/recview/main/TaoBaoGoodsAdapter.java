/*
 * Binds each goods item to the shared game-row layout and packs all of its fields into one text
 * view.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.TaoBaoHomeBean;

import java.util.List;

/**
 * Home goods rows: the title, the price, the coupon and how many sold.
 */
public class TaoBaoGoodsAdapter extends RcvBaseAdapter<TaoBaoHomeBean.ListBean> {

    public TaoBaoGoodsAdapter(Context context, List<TaoBaoHomeBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaoBaoHomeBean.ListBean item, int position) {
        // Builds two lines: the title, then price, coupon and sales. For example, title "Mug",
        // price 19.9, coupon 5 and sales 120 give "Mug\n￥19.9  券5元  已售120".
        holder.setText(R.id.screens_item_name, item.getTitle() + "\n￥" + item.getPrice() + "  券" + item.getCoupon()
                + "元  已售" + item.getSales());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
