/*
 * Binds activity_web_game. mapBindings fills a two-slot array, with the FrameLayout root in slot 0
 * and fragmentContainer in slot 1, and the constructor passes slot 1 up to the superclass. There
 * are no variables or expressions, so the only state is a dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.fenvanor.gamesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnono.hxt.R;

public class ActivityWebGameBindingImpl extends ActivityWebGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    private final android.widget.FrameLayout rootLayout;

    public ActivityWebGameBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the one id registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWebGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables; any id is answered true and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, before any caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
