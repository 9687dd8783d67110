/*
 * Builds a horizontal card pager inside a relative layout. The constructor creates the inner
 * ViewPager, insets it by a margin on each side and turns off child clipping on both, so
 * neighbouring pages stay visible in those margins. setViewList feeds the given views to an
 * adapter that adds and removes them directly. Each page selection is passed to the listener from
 * setOnPageSelectListener, if one is set.
 */
package com.jalnono.hxt.ui.hxt.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnono.hxt.listener.OnPageSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards side by side: the current one in front, its neighbours shrunk (CardTransformer) and peeking at the edges.
 */
public class CoverFlowHxtViewPager extends RelativeLayout {

    private ViewPager mViewPager;
    private List<View> mViewList = new ArrayList<>();
    private OnPageSelectListener mListener;

    public CoverFlowHxtViewPager(Context context) {
        this(context, null);
    }

    public CoverFlowHxtViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping is off on the layout and again on the pager, so pages drawn past the pager's
        // bounds show in the side margins instead of being cut off.
        setClipChildren(false);
        mViewPager = new ViewPager(context);
        mViewPager.setClipChildren(false);
        // This is 30 dp in pixels; at a density of 2.0 each side margin is 60 px.
        int margin = (int) (30 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        addView(mViewPager, lp);
        mViewPager.setPageTransformer(false, new CardTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The field is read when a page is selected, so a listener set after construction
                // still gets callbacks; with none set, selections are ignored.
                if (mListener != null) {
                    mListener.select(position);
                }
            }
        });
    }

    /** The views become the pages in list order. */
    public void setViewList(List<View> views) {
        // The adapter reads this field on every call, so it always serves the list passed most
        // recently.
        mViewList = views;
        // With the limit at least the page count, every page stays attached. An empty list still
        // gets the minimum limit of 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, views.size()));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each view is added as it is, so it must not already have a parent; Android
                // throws when a view that has one is added.
                View view = mViewList.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.mListener = listener;
    }

}
