/*
 * Records the touch point and the view position on down. Once the finger passes the touch slop, it
 * moves the view by the finger's offset and keeps it inside the parent. On up it reports either a
 * drag end or a click to the listener.
 */
package com.jalnono.hxt.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lets a view be dragged inside its parent. A touch that does not move is a click.
 */
public class OnDragTouchListener implements View.OnTouchListener {

    private OnDraggableClickListener mListener;
    /**
     * Raw screen coordinates are used so that the offset does not change as the view moves under
     * the finger, which view-relative coordinates would do.
     */
    private float mDownRawX, mDownRawY;
    private float mStartX, mStartY;
    private boolean mDragged;

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = v.getX();
                mStartY = v.getY();
                // Reset on each gesture, so an earlier drag does not turn this tap into a drag.
                mDragged = false;
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // Until mDragged is set, movement under the slop on both axes is ignored; for
                // example, with a slop of 8, dx 5 and dy 3 stays a click.
                if (!mDragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                mDragged = true;
                // The position is the start plus the total offset, not a sum of steps, so errors
                // do not build up across moves.
                float x = mStartX + dx;
                float y = mStartY + dy;
                if (v.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) v.getParent();
                    // For example, with a parent 1080 wide and a view 200 wide, x 950 is clamped
                    // to 880 and a negative x to 0; a view wider than its parent ends at 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - v.getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - v.getHeight()));
                }
                v.setX(x);
                v.setY(y);
                return true;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    if (mDragged) {
                        // Passes the finger's raw screen position at release, truncated to int.
                        mListener.onDragged(v, (int) event.getRawX(), (int) event.getRawY());
                    } else {
                        mListener.onClick(v);
                    }
                }
                return true;
            default:
                // Other actions, including cancel, are not consumed, and mDragged keeps its value
                // until the next down.
                return false;
        }
    }

    public interface OnDraggableClickListener {
        void onClick(View v);

        void onDragged(View v, int rawX, int rawY);
    }
}
