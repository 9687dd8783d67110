package com.jalnono.hxt.ui.hxt.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The VIP card's progress bar; the same bar as the one in ui.custom.prossbar.
 */
public class ZzHorizontalProgressBar extends com.jalnono.hxt.ui.custom.prossbar.ZzHorizontalProgressBar {

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
