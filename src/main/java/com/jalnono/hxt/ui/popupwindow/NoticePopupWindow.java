/*
 * Shows a notice text with a confirm button and a close icon. A second constructor also takes a
 * dismiss callback, which runs however the popup closes. Confirm also notifies the confirm
 * listener if one is set.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows the server's notice text; the button closes it.
 */
public class NoticePopupWindow extends BasePopupWindow {

    public NoticePopupWindow(Build build) {
        super(build);
    }

    /**
     * The callback is kept by BasePopupWindow and runs after the host window's alpha has been
     * restored.
     */
    public NoticePopupWindow(Build build, OnDismissListener onDismissListener) {
        super(build, onDismissListener);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popwindow_notice);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
        }

        /**
         * Returns Build, so the text can be set inside the builder chain.
         */
        public Build setContent(String content) {
            setText(content, R.id.tv_content);
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * builder() uses the one-argument constructor; a dismiss callback needs the two-argument
         * constructor called directly, or setOnDismissListener afterwards.
         */
        @Override
        public NoticePopupWindow builder() {
            return new NoticePopupWindow(this);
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
