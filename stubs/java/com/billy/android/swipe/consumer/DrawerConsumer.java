// Stand-in for SmartSwipe com.billy.android.swipe.consumer.DrawerConsumer: a side drawer over the wrapped content.
package com.billy.android.swipe.consumer;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

/**
 * Unlike the SmartSwipe drawer, which follows edge swipes, this stub handles no touch at all: the
 * drawer shows and hides only through open and close, or a tap on the scrim, with a fixed 250 ms
 * slide.
 */
public class DrawerConsumer extends SwipeConsumer {

    private View horizontalDrawer;
    private View scrim;
    private int scrimColor = 0x80000000;
    private int shadowColor = Color.TRANSPARENT;
    private int openDirection = DIRECTION_LEFT;

    @Override
    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        super.onAttachToWrapper(wrapper);
        attachViews();
    }

    /** The same view serves as the left and the right drawer. */
    public DrawerConsumer setHorizontalDrawerView(View drawer) {
        if (horizontalDrawer != null && horizontalDrawer.getParent() == mWrapper && mWrapper != null) {
            mWrapper.removeView(horizontalDrawer);
        }
        horizontalDrawer = drawer;
        attachViews();
        return this;
    }

    public DrawerConsumer setScrimColor(int color) {
        scrimColor = color;
        if (scrim != null) {
            scrim.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * The colour is only stored; this stub draws no shadow, while SmartSwipe draws one along the
     * drawer's edge.
     */
    public DrawerConsumer setShadowColor(int color) {
        shadowColor = color;
        return this;
    }

    private void attachViews() {
        if (mWrapper == null || horizontalDrawer == null || horizontalDrawer.getParent() != null) {
            return;
        }
        scrim = new View(mWrapper.getContext());
        scrim.setBackgroundColor(scrimColor);
        scrim.setVisibility(View.GONE);
        scrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
        mWrapper.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        horizontalDrawer.setVisibility(View.GONE);
        mWrapper.addView(horizontalDrawer, new FrameLayout.LayoutParams(drawerWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The width the drawer view asks for, else the usual drawer width: the screen less 56dp, at most 320dp. */
    private int drawerWidth() {
        ViewGroup.LayoutParams asked = horizontalDrawer.getLayoutParams();
        if (asked != null && asked.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return asked.width;
        }
        DisplayMetrics dm = mWrapper.getResources().getDisplayMetrics();
        return (int) Math.min(dm.widthPixels - 56 * dm.density, 320 * dm.density);
    }

    public boolean isOpened() {
        return horizontalDrawer != null && horizontalDrawer.getVisibility() == View.VISIBLE;
    }

    /** Slides the drawer in from the given edge (DIRECTION_LEFT or DIRECTION_RIGHT). */
    public void open(boolean smooth, int direction) {
        if (horizontalDrawer == null || mWrapper == null) {
            return;
        }
        openDirection = direction;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) horizontalDrawer.getLayoutParams();
        lp.gravity = (direction == DIRECTION_RIGHT ? Gravity.END : Gravity.START) | Gravity.TOP;
        horizontalDrawer.setLayoutParams(lp);
        scrim.setVisibility(View.VISIBLE);
        horizontalDrawer.setVisibility(View.VISIBLE);
        horizontalDrawer.bringToFront();
        float hidden = hiddenOffset();
        if (smooth) {
            horizontalDrawer.setTranslationX(hidden);
            horizontalDrawer.animate().translationX(0).setDuration(250).start();
        } else {
            horizontalDrawer.setTranslationX(0);
        }
    }

    public void close(boolean smooth) {
        if (!isOpened()) {
            return;
        }
        scrim.setVisibility(View.GONE);
        if (smooth) {
            horizontalDrawer.animate().translationX(hiddenOffset()).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    horizontalDrawer.setVisibility(View.GONE);
                }
            }).start();
        } else {
            horizontalDrawer.setVisibility(View.GONE);
        }
    }

    private float hiddenOffset() {
        int width = horizontalDrawer.getWidth() > 0 ? horizontalDrawer.getWidth() : mWrapper.getWidth();
        return openDirection == DIRECTION_RIGHT ? width : -width;
    }
}
