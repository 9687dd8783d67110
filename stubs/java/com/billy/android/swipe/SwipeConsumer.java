// Stand-in for SmartSwipe com.billy.android.swipe.SwipeConsumer: the swipe directions a consumer answers to.
package com.billy.android.swipe;

public abstract class SwipeConsumer {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    protected SmartSwipeWrapper mWrapper;
    protected boolean mLeftLocked;
    protected boolean mRightLocked;
    protected boolean mDisableSwipeOnSettling;

    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
    }

    public SwipeConsumer unlockAllDirections() {
        mLeftLocked = false;
        mRightLocked = false;
        return this;
    }

    /** A locked direction no longer follows the finger; opening from code still works. */
    public SwipeConsumer lockHorizontal() {
        mLeftLocked = true;
        mRightLocked = true;
        return this;
    }

    public SwipeConsumer setDisableSwipeOnSettling(boolean disable) {
        mDisableSwipeOnSettling = disable;
        return this;
    }
}
