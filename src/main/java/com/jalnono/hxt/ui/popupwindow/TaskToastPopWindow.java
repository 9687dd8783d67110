/*
 * Shows how many more days of sign-in are left and what they bring, built from two strings.
 * Confirm closes the popup and notifies the confirm listener; the close icon only dismisses.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Tells what the next day of continuous sign-in brings.
 */
public class TaskToastPopWindow extends BasePopupWindow {

    public TaskToastPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String nextDay, String nextAward) {
            super(context, R.layout.popwindow_task_toast);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            // Both values are inserted as given: a nextDay of "2" makes the line ask the user to
            // keep going for 2 more days.
            setText("再坚持" + nextDay + "天", R.id.tv_next_day);
            setText("可获得" + nextAward, R.id.tv_next_award);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to return Build, so chaining keeps the subclass type.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        @Override
        public TaskToastPopWindow builder() {
            return new TaskToastPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_confirm:
                    // Closes first, then calls the confirm listener if one was set.
                    confirm();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
