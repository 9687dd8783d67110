// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshHeader (a pull-down header view).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** Told when the header is pulled past its height, starts refreshing or finishes. */
    void onStateChanged(RefreshState state);
}
