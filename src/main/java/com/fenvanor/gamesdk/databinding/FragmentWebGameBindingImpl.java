/*
 * Concrete data binding for a layout whose root is a ConstraintLayout with ten id'd child views.
 * The static table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor casts slots 1 to 10 into the superclass's fields and keeps slot 0 as the root. The
 * layout has no binding variables or observed fields, so the dirty flag only records that one
 * initial pass is pending: the constructor sets it, and executeBindings clears it.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import sdk.res.ids.ViewIds;

public class FragmentWebGameBindingImpl extends FragmentWebGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root. Each slot must match the index cast in
        // the private constructor: the view carrying the id stored at slot 1 is cast to
        // CustomDrawerLayout there, so a view of another type fails the cast.
        sViewsWithIds.put(ViewIds.w, 1);
        sViewsWithIds.put(ViewIds.i0, 2);
        sViewsWithIds.put(ViewIds.H0, 3);
        sViewsWithIds.put(ViewIds.I, 4);
        sViewsWithIds.put(ViewIds.R, 5);
        sViewsWithIds.put(ViewIds.x0, 6);
        sViewsWithIds.put(ViewIds.x, 7);
        sViewsWithIds.put(ViewIds.t, 8);
        sViewsWithIds.put(ViewIds.o, 9);
        sViewsWithIds.put(ViewIds.j, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWebGameBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the array length, the root plus the ten ids in sViewsWithIds. The filled array is
        // handed to the private constructor, which does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWebGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                        , (android.widget.ImageView) bindings[10]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                        , (com.ruffian.library.widget.RTextView) bindings[8]
                        , (com.fenvanor.gamesdk.ui.view.CustomDrawerLayout) bindings[1]
                        , (android.view.View) bindings[7]
                        , (android.widget.ImageView) bindings[4]
                        , (android.widget.ImageView) bindings[5]
                        , (com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout) bindings[2]
                        , (com.fenvanor.gamesdk.ui.view.SlideViewContainer) bindings[6]
                        , (android.widget.FrameLayout) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has done its job once mapping places the root in slot 0, so it is
        // cleared. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...) returns, so mDirtyFlags is already all ones
        // here; invalidateAll leaves it at 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, executing only clears the pending flag. It uses the same
        // lock as invalidateAll and hasPendingBindings.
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
            // This stays true from construction until the first executeBindings resets the flag to
            // 0.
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
        // The local field count passed to super is 0, so no observed field exists and nothing here
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
