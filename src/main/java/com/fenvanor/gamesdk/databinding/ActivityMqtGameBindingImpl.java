/*
 * Concrete binding for activity_mqt_game: it locates the layout's twelve id-bearing views and its
 * root in a single pass and hands them to ActivityMqtGameBinding. mapBindings fills a 13-slot
 * array guided by sViewsWithIds, and the private constructor casts each slot to the type its field
 * expects, with the root RelativeLayout in slot 0. No variables or observable fields are tracked.
 * The only state is mDirtyFlags, raised by invalidateAll and cleared by executeBindings under the
 * instance lock.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.modules.gamesdk.ViewIds;

public class ActivityMqtGameBindingImpl extends ActivityMqtGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // View id to slot index, 1 to 12; the length of 13 passed to mapBindings covers these plus
        // the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.backAction, 1);
        sViewsWithIds.put(ViewIds.scoreTxt, 2);
        sViewsWithIds.put(ViewIds.directionAction, 3);
        sViewsWithIds.put(ViewIds.ratationView, 4);
        sViewsWithIds.put(ViewIds.topV, 5);
        sViewsWithIds.put(ViewIds.bootomV, 6);
        sViewsWithIds.put(ViewIds.scoreLayout, 7);
        sViewsWithIds.put(ViewIds.centerPoint, 8);
        sViewsWithIds.put(ViewIds.gameoverLayout, 9);
        sViewsWithIds.put(ViewIds.scroeNumTxt, 10);
        sViewsWithIds.put(ViewIds.back2Action, 11);
        sViewsWithIds.put(ViewIds.nextClick, 12);
    }

    public ActivityMqtGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMqtGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: back2Action
        // is slot 11, backAction slot 1, bootomV slot 6 and so on, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; true is returned for any variableId.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
