// Stand-in for SuperTextView com.coorchice.library.SuperTextView: a TextView with a rounded solid background.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed 20dp corner; the real view takes its corner from XML attributes.
        background.setCornerRadius(20 * context.getResources().getDisplayMetrics().density);
    }

    public SuperTextView setSolid(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }
}
