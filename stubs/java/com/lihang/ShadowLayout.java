// Stand-in for ShadowLayout com.lihang.ShadowLayout: a FrameLayout with a rounded, stroked background.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no shadow, unlike the real ShadowLayout; corner radius is a fixed 8dp, XML attributes
 * ignored.
 */
public class ShadowLayout extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, (int) density);
        background.setCornerRadius(8 * density);
        // The layout's own colour stays; white where it gives none.
        background.setColor(getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) getBackground()).getColor() : Color.WHITE);
        setBackground(background);
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
        invalidate();
    }
}
