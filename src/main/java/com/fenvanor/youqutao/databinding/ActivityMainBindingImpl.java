/*
 * Concrete binding for activity_main. It maps seven identified views plus the root into an 8-slot
 * array, passes them to the parent, and tracks a single dirty flag. Once mapping is done, the
 * public constructor also hides the view with id main_menu_radiogroup. No expressions are bound,
 * so a binding pass only resets the flag.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnono.hxt.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_container is slot 1 and bottom_nav is slot 2. The private constructor passes
        // slot 2 first because the parent's parameter list starts with bottomNav.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.bottom_nav, 2);
        sViewsWithIds.put(R.id.ll_sel_effect, 3);
        sViewsWithIds.put(R.id.rl_sel_01, 4);
        sViewsWithIds.put(R.id.rl_sel_02, 5);
        sViewsWithIds.put(R.id.rl_sel_03, 6);
        sViewsWithIds.put(R.id.rl_sel_04, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count of 8 is the seven mapped ids plus slot 0 for the root. The visibility change
     * runs after the private constructor returns, so the fields are set and the root is tagged
     * first. That id is not in sViewsWithIds, so it has no field and is found by a plain lookup.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        // The Java MainActivity's tab bar shares activity_main: the Kotlin screen keeps it hidden.
        root.findViewById(R.id.main_menu_radiogroup).setVisibility(View.GONE);
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a pass. The lock taken here is the same one that
     * executeBindings takes.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
