// Stand-in for SmartRefreshLayout 1.x refresh states (com.scwang.smartrefresh.layout.constant.RefreshState in the library).
package com.scwang.smartrefresh.layout.api;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish, NoMoreData
}
