/*
 * Builds one image page per recommended entry and reports taps with the tapped entry. Each page's
 * ImageView is also the key object returned to the pager, and both the identity check and the
 * removal rely on that.
 */
package com.jalnono.hxt.adapter.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.imgloader.GlideImgManager;

import java.util.List;

/**
 * One page per recommended game, showing its picture; a tap hands the game to the listener.
 */
public class LiuLiangPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<TuijianBean> mList;
    /**
     * Optional, and while it is null, page taps do nothing.
     */
    private OnItemClickListener mListener;

    public LiuLiangPagerAdapter(Context context, List<TuijianBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the view itself as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final TuijianBean bean = mList.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The rounded image is loaded with a center crop, and pages are created fresh on each
        // instantiate rather than reused.
        GlideImgManager.loadRoundImg(mContext, bean.getImg_url(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured per page, so each tap reports the entry shown on that page.
                if (mListener != null) {
                    mListener.onItemClick(bean);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(TuijianBean bean);
    }
}
