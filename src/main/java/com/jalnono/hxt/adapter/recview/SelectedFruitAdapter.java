/*
 * Lists ZeroGoodsBean.ListBean items by title in screens_item_game. On a row tap, it passes the
 * item's id as a string to its own OnItemClickListener, not to the base listener.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.ZeroGoodsBean;

import java.util.List;

/**
 * Curated goods rows; a tap hands the goods id to the listener.
 */
public class SelectedFruitAdapter extends RcvBaseAdapter<ZeroGoodsBean.ListBean> {

    /**
     * This is separate from the inherited listener field, which this adapter never calls.
     */
    private OnItemClickListener onItemClickListener;

    public SelectedFruitAdapter(Context context, List<ZeroGoodsBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ZeroGoodsBean.ListBean item, int position) {
        holder.setText(R.id.screens_item_name, item.getTitle());
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The item is captured when the row is bound, so the id sent belongs to the
                    // row as it was last bound.
                    onItemClickListener.onUser(String.valueOf(item.getId()));
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onUser(String id);
    }
}
