/*
 * Binds a layout whose RelativeLayout root holds eleven ImageViews, and declares no variables or
 * expressions. The public constructor has mapBindings walk the view tree into a twelve-slot array:
 * slot 0 is the root and slots 1 to 11 are the ids listed below. It then hands those views to the
 * superclass. A single dirty bit is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnono.hxt.R;

public class ActivityMqy1GameBindingImpl extends ActivityMqy1GameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers are indexes into the bindings array; for example, R.id.f1 lands in
        // bindings[3].
        sViewsWithIds.put(R.id.backAction, 1);
        sViewsWithIds.put(R.id.clClick, 2);
        sViewsWithIds.put(R.id.f1, 3);
        sViewsWithIds.put(R.id.f2, 4);
        sViewsWithIds.put(R.id.f3, 5);
        sViewsWithIds.put(R.id.f4, 6);
        sViewsWithIds.put(R.id.f5, 7);
        sViewsWithIds.put(R.id.f6, 8);
        sViewsWithIds.put(R.id.f7, 9);
        sViewsWithIds.put(R.id.f8, 10);
        sViewsWithIds.put(R.id.f9, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMqy1GameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMqy1GameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's plain tag once mapping has read it; setRootTag then records this
        // binding on the root.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run right after super(...), so this all-ones value is replaced by 0x1
     * when the constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
