/*
 * Tells the user which kind of task opens the box and offers a button to go and do it. The same
 * type string fills both the message and the button label. Confirm closes the popup and notifies
 * the confirm listener; the close icon only closes.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Asks to finish a video or share task to open the game box; confirm hands the choice on.
 */
public class GameTaskPopwindow extends BasePopupWindow {

    public GameTaskPopwindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String type) {
            super(context, R.layout.popwindow_game_task);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            setText("完成一次" + type + "任务即可开启宝箱", R.id.tv_content);
            // The button label is "去" followed by the type, so it changes with whatever type the
            // caller passes.
            setText("去" + type, R.id.tv_confirm);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to return Build, so chaining keeps this builder's type.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        @Override
        public GameTaskPopwindow builder() {
            return new GameTaskPopwindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_confirm:
                    confirm();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
