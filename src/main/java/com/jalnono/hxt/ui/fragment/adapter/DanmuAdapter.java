package com.jalnono.hxt.ui.fragment.adapter;

import android.app.Activity;

/**
 * Bullet-comment adapter of the dividend page; the page only constructs it.
 */
public class DanmuAdapter {

    private Activity mActivity;

    public DanmuAdapter(Activity activity) {
        this.mActivity = activity;
    }
}
