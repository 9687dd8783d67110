/*
 * Shows each GameListBean's image and name in screens_item_game. This adapter binds no click
 * handler of its own.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.GameListBean;

import java.util.List;

/**
 * Game list rows of the mine page: icon and name; a row tap goes to the base click listener.
 */
public class GameCenterAdapter2 extends RcvBaseAdapter<GameListBean> {

    public GameCenterAdapter2(Context context, List<GameListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameListBean item, int position) {
        // An empty or null image url clears the drawable, so a recycled row does not keep the
        // previous game's picture.
        if (!TextUtils.isEmpty(item.getImg())) {
            holder.setGlide(R.id.screens_item_icon, item.getImg());
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.screens_item_icon)).setImageDrawable(null);
        }
        holder.setText(R.id.screens_item_name, item.getName());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
