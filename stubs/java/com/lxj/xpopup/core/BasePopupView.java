// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView, not served by the registry.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup laid over the whole activity window on a dimmed background. Back and a touch outside its
 * content close it unless the builder said otherwise.
 */
public abstract class BasePopupView extends FrameLayout {

    private boolean mDismissOnBackPressed = true;
    private boolean mDismissOnTouchOutside = true;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside) {
        mDismissOnBackPressed = onBackPressed;
        mDismissOnTouchOutside = onTouchOutside;
    }

    /** Builds the popup's content the first time it is shown. */
    protected abstract void initPopupContent();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /**
     * Adds itself straight to the activity's decor view and shows at once, with none of the real
     * XPopup's show and dismiss animations.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || getParent() != null) {
            return this;
        }
        if (!mCreated) {
            initPopupContent();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!mCreated) {
            mCreated = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            // onDismiss runs at once on removal, not after a closing animation.
            onDismiss();
        }
    }

    /** True when the touch falls outside the popup's content. */
    protected abstract boolean isOutsideContent(MotionEvent event);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mDismissOnTouchOutside && isOutsideContent(event)) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
