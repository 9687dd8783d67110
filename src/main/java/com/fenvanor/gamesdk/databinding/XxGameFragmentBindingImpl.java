/*
 * Concrete binding for the LayoutIds.y layout: a RelativeLayout root and one ImageView that the id
 * table puts in slot 1. Construction casts the mapped views, moves the root's tag to this binding
 * and requests one rebind. Because there are no variables or observed fields, rebinding only
 * clears the dirty flag.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sdk.res.ids.ViewIds;

public class XxGameFragmentBindingImpl extends XxGameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is cast to ImageView in the private constructor, so the view with this id must be
        // an ImageView.
        sViewsWithIds.put(ViewIds.y0, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public XxGameFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 2 slots, 0 for the root and 1 for the single id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private XxGameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                        , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Mapping has used the root's layout tag, so it is cleared; setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer already set the flag to all ones; this sets it to 1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only resets the flag, under the same lock as the other
        // flag methods.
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
            // This stays true after construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
