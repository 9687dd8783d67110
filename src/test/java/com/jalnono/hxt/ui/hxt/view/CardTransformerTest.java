/*
 * Pins the scale and sideways shift that CardTransformer.transformPage gives a pager page at a
 * given position. pageAt runs the transformer on a fresh, never laid-out View and returns it. The
 * expected values: 0 gives scale 0.9 with no shift; ±0.5 gives 0.8 with a shift of ∓1.6; ±2.5
 * gives 0.7. That fits scale falling 0.2 per unit of distance down to a 0.7 floor.
 */
package com.jalnono.hxt.ui.hxt.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardTransformerTest {

    private final CardTransformer transformer = new CardTransformer();

    /**
     * A new View per call, so nothing from an earlier transform carries over.
     */
    private View pageAt(float position) {
        View page = new View(RuntimeEnvironment.getApplication());
        transformer.transformPage(page, position);
        return page;
    }

    @Test
    public void centrePageIsLargestAndNotShifted() {
        View page = pageAt(0f);
        assertEquals(0.9f, page.getScaleX(), 1e-5);
        assertEquals(0.9f, page.getScaleY(), 1e-5);
        assertEquals(0f, page.getTranslationX(), 1e-5);
    }

    @Test
    public void sidePagesShrinkAndMoveTowardTheCentre() {
        View right = pageAt(0.5f);
        assertEquals(0.8f, right.getScaleX(), 1e-5);
        // The shift has the opposite sign to the position, so a page right of the centre moves
        // left, toward it.
        assertEquals(-1.6f, right.getTranslationX(), 1e-5);
        View left = pageAt(-0.5f);
        assertEquals(0.8f, left.getScaleY(), 1e-5);
        assertEquals(1.6f, left.getTranslationX(), 1e-5);
    }

    @Test
    public void pagesBeyondOneKeepTheMinimumScale() {
        // At 2.5, well past one page, the scale stays at the same 0.7 floor.
        View far = pageAt(2.5f);
        assertEquals(0.7f, far.getScaleX(), 1e-5);
        assertEquals(0.7f, far.getScaleY(), 1e-5);
    }

    @Test
    public void pagesBeyondMinusOneKeepTheMinimumScale() {
        View farLeft = pageAt(-2.5f);
        assertEquals(0.7f, farLeft.getScaleX(), 1e-5);
        assertEquals(0.7f, farLeft.getScaleY(), 1e-5);
    }
}
