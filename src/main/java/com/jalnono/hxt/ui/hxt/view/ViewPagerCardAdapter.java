/*
 * Supplies a ViewPager with exactly two pages, each a fresh inflation of item_layout. The page
 * view itself is the key object, which is why isViewFromObject compares identity and destroyItem
 * removes that same view.
 */
package com.jalnono.hxt.ui.hxt.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnono.hxt.R;

public class ViewPagerCardAdapter extends PagerAdapter {
    private Context context;
    public ViewPagerCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        int count = 2;
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, then added to the container so it is shown and can later be
        // removed in destroyItem.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

}
