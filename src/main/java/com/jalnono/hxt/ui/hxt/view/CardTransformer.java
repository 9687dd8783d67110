/*
 * Scales ViewPager pages between 0.7 and 0.9 by their distance from the centre and nudges visible
 * side pages slightly inward.
 */
package com.jalnono.hxt.ui.hxt.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE =0.9f;
    private static final float MIN_SCALE =0.7f;

    @Override
    public void transformPage(View page, float position) {
        if(position>=-1.0f && position<=1.0f){
            // Example: position 0 gives 0.9, ±0.5 gives 0.8 and ±1 gives 0.7.
            float scale = MIN_SCALE + ( 1- Math.abs(position)  )*(MAX_SCALE - MIN_SCALE);
            page.setScaleX(scale);
            if (position>0){
                page.setTranslationX( -scale*2);
            }else if(position<0){
                page.setTranslationX( scale*2);
            }
            page.setScaleY(scale);
        }
        else {
            // Offscreen pages keep the smallest scale; their translation is left as it was.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }

    }

}
