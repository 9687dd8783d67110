/*
 * Shared builder state for every popup here. The constructor inflates the layout and finds the
 * host activity. Subclasses then fill views and register button ids, and their onClick handles
 * each click. builder() creates the window, whose constructor attaches itself through
 * setPopupWindow; dismiss and confirm do nothing until that has happened. The animation style must
 * be set before builder(), because the window reads it only once.
 */
package com.jalnono.hxt.ui.popupwindow.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Holds a popup's content view and its buttons. Subclasses name the layout, register their
 * buttons with setOnButtonListener and answer the clicks in onClick.
 */
public abstract class BaseBuild {

    /**
     * Used by subclasses whose confirm button needs no data; confirm() calls it after dismissing.
     */
    public interface OnConfirmClickListener {
        void onConfirm();
    }

    protected Context mContext;
    protected Activity mActivity;
    protected View mContentView;
    protected OnConfirmClickListener onConfirmClickListener;
    /**
     * Zero means no style was set, and BasePopupWindow then keeps its default animation.
     */
    private int popupWindowAnimStyle;
    /**
     * Set only by the BasePopupWindow constructor; it stays null until builder() runs.
     */
    private BasePopupWindow popupWindow;

    public BaseBuild(Context context, int layoutRes) {
        mContext = context;
        mActivity = findActivity(context);
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        mContentView = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity. A themed wrapper around an
     * activity gives that activity back; an application context gives null, and the popup then
     * never shows.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Ids that are not in the layout are skipped silently; each found view forwards its own id to
     * onClick.
     */
    public void setOnButtonListener(int... ids) {
        for (int id : ids) {
            View view = mContentView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> onClick(v.getId()));
            }
        }
    }

    /**
     * Does nothing when the id is missing from the layout, so a typo fails quietly and not with a
     * crash.
     */
    public void setText(String text, int viewId) {
        TextView textView = mContentView.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Only takes effect when set before builder(), since the window reads it in its constructor.
     */
    public BaseBuild setPopupWindowAnimStyle(int popupWindowAnimStyle) {
        this.popupWindowAnimStyle = popupWindowAnimStyle;
        return this;
    }

    public int getPopupWindowAnimStyle() {
        return popupWindowAnimStyle;
    }

    public BaseBuild setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    /**
     * Closes the popup, then hands the confirm on to the listener, if one is set.
     */
    protected void confirm() {
        dismiss();
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirm();
        }
    }

    void setPopupWindow(BasePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Safe to call before builder() or after the popup has closed; in both cases nothing happens.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs from the window's dismiss handler after the activity alpha is restored; the default
     * does nothing.
     */
    public void onWindowDismiss() {
    }

    public abstract void onClick(int id);

    public abstract BasePopupWindow builder();
}
