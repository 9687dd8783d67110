/*
 * Shows a text with a copy button and a close icon. setContent both displays the text and keeps
 * it. A copy click closes the popup and hands that kept text, with the builder's context, to the
 * OnCopyListener. The close icon only dismisses.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows the official account's name with a button that copies it.
 */
public class CopyNoPublicPopupWindow extends BasePopupWindow {

    public interface OnCopyListener {
        /**
         * The copying itself is left to the implementer, which receives the context and the text.
         */
        void onCopy(Context context, String content);
    }

    public CopyNoPublicPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private String content;
        private OnCopyListener onCopyListener;

        public Build(Context context) {
            super(context, R.layout.popwindow_copy_no_public);
            setOnButtonListener(R.id.tv_copy, R.id.iv_close);
        }

        /**
         * If setContent is never called, the copy listener receives null.
         */
        public Build setContent(String content) {
            this.content = content;
            setText(content, R.id.tv_content);
            return this;
        }

        public Build setOnCopyListener(OnCopyListener onCopyListener) {
            this.onCopyListener = onCopyListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public CopyNoPublicPopupWindow builder() {
            return new CopyNoPublicPopupWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_copy:
                    // Dismissal comes before the listener call, so the popup is already closing
                    // while the copy runs.
                    dismiss();
                    if (onCopyListener != null) {
                        onCopyListener.onCopy(mContext, content);
                    }
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
