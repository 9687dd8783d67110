package com.jalnono.hxt.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * The same pager adapter as adapter.viewpager.FragementAdapter, under the name the hxt screens import.
 */
public class FragementAdapter extends com.jalnono.hxt.adapter.viewpager.FragementAdapter {

    public FragementAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
