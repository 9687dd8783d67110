/*
 * Backs a ViewPager with a caller-owned fragment list, one page per entry in list order.
 */
package com.jalnono.hxt.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment, in list order.
 */
public class FragementAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so the page count follows later changes to the caller's list.
     */
    private ArrayList<Fragment> mFragments;

    public FragementAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
