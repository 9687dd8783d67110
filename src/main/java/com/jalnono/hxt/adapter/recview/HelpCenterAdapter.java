/*
 * Binds each HelpCenterBean's image url into the iv_help view of item_help_center through
 * GlideImgManager.loadImg, using the adapter's context.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.imgloader.GlideImgManager;

import java.util.List;

/**
 * Help pictures, one a row.
 */
public class HelpCenterAdapter extends RcvBaseAdapter<HelpCenterBean> {

    public HelpCenterAdapter(Context context, List<HelpCenterBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpCenterBean item, int position) {
        // No text or click handler is set, so each row shows only its image.
        GlideImgManager.loadImg(mContext, item.getImg_url(), holder.findView(R.id.iv_help));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_help_center;
    }
}
