/*
 * Binds a dialog layout's root and four views, found by id, to typed fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the root view once and fill a
 * five-slot array guided by sViewsWithIds. The private constructor hands slots 1 to 4 to the
 * superclass and keeps slot 0 as the root. A single long dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.fenvanor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.modules.base.IdRes;

public class TipsDialogLayoutBindingImpl extends TipsDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is why mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.titleText, 1);
        sViewsWithIds.put(IdRes.messageText, 2);
        sViewsWithIds.put(IdRes.positiveButton, 3);
        sViewsWithIds.put(IdRes.negativeButton, 4);
    }

    public TipsDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the views reach the superclass by slot: 2 (messageText), 4
        // (negativeButton), 3 (positiveButton), 1 (titleText).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag records
        // this binding on the root and invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 rather than adding bits, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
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
            // Nothing is stored; true is returned for any variableId and value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is cleared; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
