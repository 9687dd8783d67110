/*
 * Binds String items to the item_area_selete layout. convert only attaches a click handler to
 * itv_area_name and does not write the string into the row. OnItemClickListener takes a string and
 * is stored through setOnItemClickListener.
 */
package com.jalnono.hxt.adapter.recview.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;

import java.util.List;

public class GameAreaRecViewAdapter extends RcvBaseAdapter<String>{
    private OnItemClickListener onItemClickListener;
    public GameAreaRecViewAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        holder.setViewOnClickListener(R.id.itv_area_name,v->{

        });
    }

    public  interface OnItemClickListener{
        void onItemClick(String str);
    }

    public void setOnItemClickListener(OnItemClickListener listener){this.onItemClickListener=listener;}

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_area_selete;
    }
}
