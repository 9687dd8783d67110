/*
 * Builds the log-level binding without expressions. A static id table assigns the four views to
 * slots 1 to 4, mapBindings fills a five-slot array from the root, and the constructor casts those
 * slots into the parent's fields.
 */
package com.fenvanor.youqutao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnono.hxt.R;

public class ActivityLogLevelBindingImpl extends ActivityLogLevelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.rvLog, 4);
    }

    public ActivityLogLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLogLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (RelativeLayout) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions exist, so there is nothing to run here and hasPendingBindings always reports
     * false.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
