/*
 * Draws a pill-shaped track across the whole view, then a second pill over it whose width is the
 * progress fraction. setMax and setProgress store the value and invalidate, so the next onDraw
 * repaints. No XML attributes are read, and both colours are fixed in the constructor.
 */
package com.jalnono.hxt.ui.custom.prossbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled to progress / max.
 */
public class ZzHorizontalProgressBar extends View {

    private int max = 100;
    private int progress;
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#FFE4D6"));
        progressPaint.setColor(Color.parseColor("#FF5C3C"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Zero or negative values leave only the track drawn, which also avoids dividing by a zero
        // max.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // The fraction is capped at 1, so progress above max fills the bar. For example, progress
        // 30 of max 120 on a 400px-wide view fills 100px.
        float fraction = Math.min(1f, (float) progress / max);
        rect.set(0, 0, getWidth() * fraction, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
