/*
 * Lists invited friends with nickname, phone and avatar, and reports a tap on a row's
 * home_txt_item to the OnItemClickListener set by the owner. When bindEmptyData runs it fills
 * no_data with a prompt to go and invite partners.
 */
package com.jalnono.hxt.ui.hxt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.ui.hxt.bean.InviteInfoData;

import java.util.List;

public class PAdapter extends RcvBaseAdapter<InviteInfoData.FriendData> {
    /**
     * Read when a row is tapped, not when the row is bound, so it must be set before any tap.
     */
    private OnItemClickListener listener;

    public PAdapter(Context context, List<InviteInfoData.FriendData> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteInfoData.FriendData data, int position) {
        holder.setText(R.id.t1, data.getNickname());
        holder.setText(R.id.t2, data.getPhone());
        GlideImgManager.loadImg(mContext, data.getHeadimg(), (ImageView) holder.findView(R.id.i1));
        // The lambda captures the bound item and position, so the callback receives the data that
        // row was showing when it was bound.
        holder.setViewOnClickListener(R.id.home_txt_item, view -> listener.onItemClick(data, position));
    }
    @Override
    protected void bindEmptyData(BaseViewHolder holder, int position) {
        holder.setText(R.id.no_data, "暂无邀请记录，快去召集伙伴吧~");
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(InviteInfoData.FriendData data, int position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.padter;
    }
}
