/*
 * A focusable, full-screen PopupWindow built from a BaseBuild's content view. The constructor
 * links itself back to the builder and applies its animation style. It also installs one internal
 * dismiss handler that restores the activity's alpha, tells the builder and then calls the
 * caller's callback. Both show methods go through show(), which needs a live host activity, but
 * only showPopupWindow dims the activity while the popup is up.
 */
package com.jalnono.hxt.ui.popupwindow.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A full-screen popup over the host activity, built from a BaseBuild. showPopupWindow dims the
 * activity behind it; showPopupWindow2 leaves it as it is.
 */
public class BasePopupWindow extends PopupWindow {

    protected BaseBuild mBuild;
    private OnDismissListener onDismissCallback;

    public BasePopupWindow(BaseBuild build) {
        // The final true makes the window focusable, so it takes key and touch input while shown.
        super(build.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mBuild = build;
        // Without this link, the builder's dismiss and confirm would not reach this window.
        build.setPopupWindow(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background set and outside touches allowed, a touch outside the content dismisses
        // the popup.
        setOutsideTouchable(true);
        if (build.getPopupWindowAnimStyle() != 0) {
            setAnimationStyle(build.getPopupWindowAnimStyle());
        }
        // Installed through super because the override below only stores the caller's callback, so
        // the alpha restore can't be replaced.
        super.setOnDismissListener(() -> {
            // Resets to full opacity on every dismiss, which is harmless after showPopupWindow2
            // left the alpha at 1.
            setActivityAlpha(1f);
            mBuild.onWindowDismiss();
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
        });
    }

    public BasePopupWindow(BaseBuild build, OnDismissListener onDismissCallback) {
        this(build);
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Calling this replaces a callback passed to the constructor; only one is kept.
        this.onDismissCallback = onDismissListener;
    }

    public BaseBuild getBuild() {
        return mBuild;
    }

    public void showPopupWindow() {
        if (show()) {
            // Dims only when the popup was actually shown, so a finishing activity is never left
            // at half alpha.
            setActivityAlpha(0.5f);
        }
    }

    public void showPopupWindow2() {
        show();
    }

    private boolean show() {
        Activity activity = mBuild.mActivity;
        // A null or finishing activity skips showing, and the caller is told through the false
        // result.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // Anchored to the decor view with centre gravity and no offset, so it covers the
        // activity's window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return true;
    }

    /**
     * Changes the alpha of the whole host window; 0.5 makes everything behind the popup half
     * transparent.
     */
    private void setActivityAlpha(float alpha) {
        Activity activity = mBuild.mActivity;
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
