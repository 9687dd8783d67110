// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView, not served by the registry.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/**
 * A popup whose content (the layout getImplLayoutId names) sits in the middle of the screen.
 */
public abstract class CenterPopupView extends BasePopupView {

    private View mContent;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        mContent = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams lp = new LayoutParams(mContent.getLayoutParams());
        lp.gravity = Gravity.CENTER;
        addView(mContent, lp);
    }

    @Override
    protected boolean isOutsideContent(MotionEvent event) {
        if (mContent == null) {
            return true;
        }
        Rect rect = new Rect();
        mContent.getHitRect(rect);
        return !rect.contains((int) event.getX(), (int) event.getY());
    }
}
