/*
 * Keeps one endlessly repeating pulse animation per tag. Starting a tag first cancels its earlier
 * animator, and clearAll cancels and forgets every one. The map lives in the instance, so only the
 * instance that started an animation can stop it.
 */
package com.jalnono.hxt.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Pulses views (scale up and back) without end, one animation per tag.
 */
public class AnimateUtils {

    private final Map<String, ObjectAnimator> animators = new HashMap<>();

    public void startAnimations(long duration, long startDelay, View view, String tag) {
        // Removing and then cancelling the old animator means a restarted tag replaces its
        // animation instead of stacking a second one.
        ObjectAnimator old = animators.remove(tag);
        if (old != null) {
            old.cancel();
        }
        // Each cycle scales both axes from 1 to 1.1 and back to 1, so the view is at normal size
        // between repeats.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        animators.put(tag, animator);
    }

    public void clearAll() {
        for (ObjectAnimator animator : animators.values()) {
            animator.cancel();
        }
        // The map is emptied after cancelling, so a later startAnimations finds no stale entry.
        animators.clear();
    }
}
