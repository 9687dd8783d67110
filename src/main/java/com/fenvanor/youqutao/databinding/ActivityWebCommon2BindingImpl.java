/*
 * Binds activity_web_common2 with no expressions. One id, ads, maps to slot 1, mapBindings fills a
 * two-slot array with the root in slot 0, and the constructor passes slot 1 to the parent.
 */
package com.fenvanor.youqutao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnono.hxt.R;

public class ActivityWebCommon2BindingImpl extends ActivityWebCommon2Binding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ads, 1);
    }

    public ActivityWebCommon2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWebCommon2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's ads view is not a RelativeLayout, this cast throws when the screen
        // inflates.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Nothing is bound, so the rebind this requests has no effect on the views.
        invalidateAll();
    }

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
        // Any variable id is refused, and the method returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
