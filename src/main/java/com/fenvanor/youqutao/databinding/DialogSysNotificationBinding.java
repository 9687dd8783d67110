/*
 * Base binding of dialog_sys_notification, with three final TextView fields filled once by
 * DialogSysNotificationBindingImpl and no data variables.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_sys_notification: title, content and the OK button.
 */
public abstract class DialogSysNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is content, OK, title, unlike the layout's slot order of title 1, content 2,
     * OK 3.
     */
    protected DialogSysNotificationBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView tvContent, TextView tvOk, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
