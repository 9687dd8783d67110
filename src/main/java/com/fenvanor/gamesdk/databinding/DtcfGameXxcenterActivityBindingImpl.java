/*
 * Concrete binding for the back-button and four-panel layout. The constructor runs mapBindings
 * once to fill a six-slot array: the root in slot 0 and the five id-mapped views in slots 1 to 5.
 * It passes the five views to the abstract parent and keeps the root RelativeLayout itself. A
 * one-bit dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding
 * state, because the class declares no variables or observed fields.
 */
package com.fenvanor.gamesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gamesdk.res.ids.ViewIds;

public class DtcfGameXxcenterActivityBindingImpl extends DtcfGameXxcenterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the view ids in declaration order, so slot numbers here line up with the
        // parent constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.backClick, 1);
        sViewsWithIds.put(ViewIds.l1Clcik, 2);
        sViewsWithIds.put(ViewIds.l2Clcik, 3);
        sViewsWithIds.put(ViewIds.l3Clcik, 4);
        sViewsWithIds.put(ViewIds.l4Clcik, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DtcfGameXxcenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DtcfGameXxcenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 5 in order: backClick, then l1Clcik to l4Clcik. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending at once, so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to bit 0 alone. Any nonzero value is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every variable id is accepted and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind writes nothing to views and only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
