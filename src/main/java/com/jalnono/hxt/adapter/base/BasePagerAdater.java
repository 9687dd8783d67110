/*
 * Base adapter for a fragment pager whose page titles come from a list of strings or an array,
 * whichever the constructor supplied. Subclasses supply the fragments, and the page count follows
 * the title source, so there is one page per title.
 */
package com.jalnono.hxt.adapter.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public abstract class BasePagerAdater extends FragmentPagerAdapter {
    private List<String> list;
    private String[] titles;


    public BasePagerAdater(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    public BasePagerAdater(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (list != null && !list.isEmpty()) {
            return list.get(position);
        }
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * The list takes precedence when present: a three-item list gives three pages, and with
     * neither source the pager is empty.
     */
    @Override
    public int getCount() {
        int pager = 0;
        if (list == null) {
            if (titles == null) {
                pager = 0;
            } else {
                pager = titles.length;
            }
        } else {
            pager = list.size();

        }

        return pager;
    }
}
