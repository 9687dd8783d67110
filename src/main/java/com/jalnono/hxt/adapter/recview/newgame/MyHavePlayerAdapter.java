/*
 * Binds played-game rows to the shared game layout, loading an icon when one exists and forwarding
 * row taps to an optional listener set with setAutoPollOnItemClickListener.
 */
package com.jalnono.hxt.adapter.recview.newgame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.GameNewBean;

import java.util.List;

/**
 * Games the user has played; a row tap reports its position.
 */
public class MyHavePlayerAdapter extends RcvBaseAdapter<GameNewBean.ListBean> {

    /**
     * Null until set, and taps are ignored while it stays null.
     */
    private AutoPollOnItemClickListener listener;

    public MyHavePlayerAdapter(Context context, List<GameNewBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameNewBean.ListBean item, final int position) {
        // A null or empty image URL clears the icon, so a recycled row never keeps the previous
        // game's picture.
        if (!TextUtils.isEmpty(item.getImg())) {
            holder.setGlide(R.id.screens_item_icon, item.getImg());
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.screens_item_icon)).setImageDrawable(null);
        }
        holder.setText(R.id.screens_item_name, item.getName());
        // The position is captured at bind time and the listener is read at click time, so a
        // listener set after binding still receives taps.
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }

    public void setAutoPollOnItemClickListener(AutoPollOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface AutoPollOnItemClickListener {
        void onItemClick(int position);
    }
}
