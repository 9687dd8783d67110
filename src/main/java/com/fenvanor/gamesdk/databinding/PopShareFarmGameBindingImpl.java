/*
 * Concrete binding for the LayoutIds.x layout: a ConstraintLayout root with nine id'd views placed
 * in slots 1 to 9 by the static table. The private constructor casts each slot to the type of the
 * matching superclass parameter, which is not in slot order. The root's tag is handed to this
 * binding and one rebind is requested. With no variables or observed fields, that rebind only
 * clears the dirty flag.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sdk.res.ids.ViewIds;

public class PopShareFarmGameBindingImpl extends PopShareFarmGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must agree with the casts in the private constructor. For example, the
        // view holding the id at slot 1 becomes popLayout, and the one at slot 9 becomes baseView.
        sViewsWithIds.put(ViewIds.o0, 1);
        sViewsWithIds.put(ViewIds.b0, 2);
        sViewsWithIds.put(ViewIds.c0, 3);
        sViewsWithIds.put(ViewIds.a0, 4);
        sViewsWithIds.put(ViewIds.e, 5);
        sViewsWithIds.put(ViewIds.P, 6);
        sViewsWithIds.put(ViewIds.q0, 7);
        sViewsWithIds.put(ViewIds.Q, 8);
        sViewsWithIds.put(ViewIds.d, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopShareFarmGameBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 10 slots: the root at 0 and the nine ids in sViewsWithIds at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopShareFarmGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9, then 5, 6, 8,
        // 4, 2, 3, 1, 7. Swapping two indices would assign views to the wrong fields, or fail the
        // casts when the types differ.
        super(bindingComponent, root, 0
                        , (android.view.View) bindings[9]
                        , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
                        , (android.widget.ImageView) bindings[6]
                        , (com.ruffian.library.widget.RImageView) bindings[8]
                        , (android.widget.LinearLayout) bindings[4]
                        , (android.widget.LinearLayout) bindings[2]
                        , (android.widget.LinearLayout) bindings[3]
                        , (com.ruffian.library.widget.RLinearLayout) bindings[1]
                        , (com.ruffian.library.widget.RRelativeLayout) bindings[7]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has served the mapping and is cleared; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran after super(...), leaving all ones; this call sets the flag to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables exist, so executing just resets the flag under the shared lock.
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
            // This reports pending work from construction or invalidateAll until executeBindings
            // clears it.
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
        // The observed-field count is 0, so no change ever dirties this binding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
