/*
 * Base binding of activity_web_common, with three final view fields and no data variables. The
 * field named webView is a LinearLayout, not a WebView, so code using it works with a container.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_web_common: the heading, the back label and the web page's parent.
 */
public abstract class ActivityWebCommonBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final LinearLayout webView;

    /**
     * Views come in the order title, tvBack, webView, filled from the Impl's slots 1 to 3.
     */
    protected ActivityWebCommonBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView title, TextView tvBack, LinearLayout webView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.tvBack = tvBack;
        this.webView = webView;
    }
}
