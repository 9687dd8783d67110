/*
 * Removes the radio circle, centres the content, and rescales the top drawable set in XML to a
 * fixed square.
 */
package com.jalnono.hxt.ui.custom.radiobutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

/**
 * A bottom-tab radio button: no radio circle, its top image sized to 24dp above the text.
 */
public class SiteImgRadioButton extends RadioButton {

    public SiteImgRadioButton(Context context) {
        this(context, null);
    }

    public SiteImgRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        Drawable[] drawables = getCompoundDrawables();
        // Index 1 is the top drawable; the left, right and bottom drawables are passed back
        // unchanged.
        Drawable top = drawables[1];
        if (top != null) {
            // 24dp in pixels, so 72 at density 3.0. setCompoundDrawables keeps these bounds
            // instead of using the drawable's intrinsic size.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            top.setBounds(0, 0, size, size);
            setCompoundDrawables(drawables[0], top, drawables[2], drawables[3]);
        }
    }
}
