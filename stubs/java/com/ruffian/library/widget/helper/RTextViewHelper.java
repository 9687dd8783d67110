// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RTextViewHelper, not served by the registry.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * The styled background of an RTextView: a solid normal-state colour.
 */
public class RTextViewHelper {

    private final TextView mView;
    private final GradientDrawable mBackground = new GradientDrawable();

    public RTextViewHelper(TextView view) {
        mView = view;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        mBackground.setColor(color);
        mView.setBackground(mBackground);
        return this;
    }
}
