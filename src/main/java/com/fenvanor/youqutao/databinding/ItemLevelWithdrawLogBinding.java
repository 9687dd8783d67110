/*
 * Abstract binding for one level withdraw log row. It holds the row's Data entry in mItem. The
 * concrete binding sets mItem in setItem and reads it when it rebinds the row's three texts.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean.Data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One row of item_level_withdraw_log; variable 1 is the row's log entry.
 */
public abstract class ItemLevelWithdrawLogBinding extends ViewDataBinding {


    @Nullable
    protected Data mItem;

    protected ItemLevelWithdrawLogBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
