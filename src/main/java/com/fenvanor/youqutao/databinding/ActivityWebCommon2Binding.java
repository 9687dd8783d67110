/*
 * Base binding of activity_web_common2, exposing the ads RelativeLayout as one final field with no
 * data variables.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_web_common2: the ad container.
 */
public abstract class ActivityWebCommon2Binding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout ads;

    /**
     * The single view argument is filled from slot 1 by ActivityWebCommon2BindingImpl.
     */
    protected ActivityWebCommon2Binding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, RelativeLayout ads) {
        super(bindingComponent, root, localFieldCount);
        this.ads = ads;
    }
}
