/*
 * Base binding of one level red-bag row, holding the bound RedBag and no view fields.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import com.fenvanor.youqutao.net.model.RedBagConfigBean.RedBag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One row of item_level_rb; variable 1 is the level red bag.
 */
public abstract class ItemLevelRbBinding extends ViewDataBinding {


    /**
     * Set through setItem or through setVariable with id 1; null is allowed and clears the row's
     * texts.
     */
    @Nullable
    protected RedBag mItem;

    protected ItemLevelRbBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
