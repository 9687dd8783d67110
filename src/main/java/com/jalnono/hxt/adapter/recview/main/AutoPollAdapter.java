/*
 * Feeds a RecyclerView an endless run of game cards by reporting Integer.MAX_VALUE items and
 * mapping each adapter position back onto the GameListBean list with a modulo. Each card shows the
 * game icon, the name and either the description or a player count. Cards cycle through three
 * background shapes, and an icon tap reports the index into the real list to the
 * AutoPollOnItemClickListener.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.bean.GameListBean;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<GameListBean> mData;
    private GameListBean data = null;
    private AutoPollOnItemClickListener autoPollOnItemClickListener;

    public AutoPollAdapter(Context context, List<GameListBean> gameListBeans) {
        this.mContext = context;
        this.mData = gameListBeans;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gamecenter, parent, false);
        return new BaseViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With an empty list nothing is bound, which also avoids a modulo by zero; the holder
        // keeps whatever it showed before.
        if(mData.size()>0){
            // With 3 games, position 7 maps to index 1, so the list repeats as the view scrolls.
            data = mData.get(position % mData.size());
            holder.setGlide(R.id.img_game_icon,data.getImg());
            holder.setText(R.id.txt_game_name,data.getName());
            // An empty desc falls back to the user count, so user 12 reads "12人正在玩".
            holder.setText(R.id.txt_game_line_number, TextUtils.isEmpty(data.getDesc())?data.getUser()+"人正在玩":data.getDesc());
            holder.setViewOnClickListener(R.id.img_game_icon,v->{
                autoPollOnItemClickListener.onItemClick(position % mData.size());
            });

            // The colour follows the adapter position, not the game index, so positions 0, 1, 2
            // and 3 get shapes 1, 2, 3 and 1.
            int ranColor=position%3;
            if (ranColor==0){
                holder.setViewBackGroundResources(R.id.game_layout,R.drawable.game_shape1);
            }else  if (ranColor==1){
                holder.setViewBackGroundResources(R.id.game_layout,R.drawable.game_shape2);
            }else if (ranColor==2){
                holder.setViewBackGroundResources(R.id.game_layout,R.drawable.game_shape3);
            }
        }

    }

    public void setAutoPollOnItemClickListener(AutoPollOnItemClickListener autoPollOnItemClickListener) {
        this.autoPollOnItemClickListener = autoPollOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public interface AutoPollOnItemClickListener{
        void onItemClick(int postion);
    }
}
