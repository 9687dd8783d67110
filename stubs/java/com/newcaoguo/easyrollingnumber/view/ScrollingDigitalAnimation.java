// Stand-in for EasyRollingNumber com.newcaoguo.easyrollingnumber.view.ScrollingDigitalAnimation: a TextView that rolls up to a number.
package com.newcaoguo.easyrollingnumber.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

public class ScrollingDigitalAnimation extends TextView {

    private long duration = 1000;
    private ValueAnimator animator;

    public ScrollingDigitalAnimation(Context context) {
        this(context, null);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Counts from 0 up to the number, keeping its decimals; text that is no number is shown as it is. */
    public void setNumberString(final String number) {
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            setText(number);
            return;
        }
        final int scale = Math.max(0, target.scale());
        if (animator != null) {
            animator.cancel();
        }
        // Started on the next turn so a duration set right after this call applies.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(duration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        BigDecimal value = target.multiply(BigDecimal.valueOf(animation.getAnimatedFraction()))
                                .setScale(scale, BigDecimal.ROUND_DOWN);
                        setText(animation.getAnimatedFraction() >= 1f ? number.trim() : value.toPlainString());
                    }
                });
                animator.start();
            }
        });
    }
}
