/*
 * Converts between dp and pixels using the system display density, rounding to nearest by adding
 * 0.5 before truncation, and sets a view's margins.
 */
package com.jalnono.hxt.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtils {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dip2px(float dp) {
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so the result is 28 px.
        return (int) (dp * density() + 0.5f);
    }

    public static int dp2px(int dp) {
        return dip2px(dp);
    }

    public static int px2dip(int px) {
        // With density 3, 31 px gives 10.33 + 0.5, which truncates to 10 dp.
        return (int) (px / density() + 0.5f);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params hold no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
