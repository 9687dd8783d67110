/*
 * Base binding of the log_random screen. It holds four views as public final fields, assigned once
 * by ActivityLogRandomBindingImpl, and has no data variables.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_log_random: title bar, back button, refresh layout and the log list.
 */
public abstract class ActivityLogRandomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvLog;

    /**
     * Takes the views in the order ivBack, refreshLayout, rlTitle, rvLog, matching the Impl's
     * slots 1 to 4. The fields have the same shape as ActivityLogLevelBinding, but the two types
     * are unrelated, so neither can stand in for the other.
     */
    protected ActivityLogRandomBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rvLog) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvLog = rvLog;
    }
}
