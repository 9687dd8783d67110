// Stand-in for RWidgetHelper's com.ruffian.library.widget.RConstraintLayout, not served by the registry.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RConstraintLayout extends ConstraintLayout {

    public RConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Custom styling attributes go unread here, unlike RWidgetHelper, which applies them.
     */
    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
