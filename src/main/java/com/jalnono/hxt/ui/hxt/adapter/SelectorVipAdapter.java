/*
 * Lists server entries by name, showing the hx_bg highlight for any non-zero state, and passes
 * taps on viprt_item to the registered OnItemClickListener.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.ui.hxt.bean.VipInfoData;

import java.util.List;

public class SelectorVipAdapter extends RcvBaseAdapter<VipInfoData.DataDTO.ServerListDTO> {
    private OnItemClickListener listener;

    public SelectorVipAdapter(Context context, List<VipInfoData.DataDTO.ServerListDTO> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipInfoData.DataDTO.ServerListDTO data, int position) {

        holder.setText(R.id.qu_txt, data.getServer_name());

        // INVISIBLE hides hx_bg for state 0 but keeps its space, so the row layout does not shift
        // between states; a state of 1 or 2 shows the highlight.
        if (data.getState() == 0) {
            holder.findView(R.id.hx_bg).setVisibility(View.INVISIBLE);
        } else {
            holder.findView(R.id.hx_bg).setVisibility(View.VISIBLE);
        }
        // The listener is read at tap time and receives the bound server entry and its row index.
        holder.setViewOnClickListener(R.id.viprt_item, view -> listener.onItemClick(data, position));
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(VipInfoData.DataDTO.ServerListDTO data, int position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.selectorvipadapter;
    }
}
