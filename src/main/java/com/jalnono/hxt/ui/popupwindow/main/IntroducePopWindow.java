/*
 * Builds a title-and-body popup through the nested Build, whose constructor only inflates the
 * layout and registers confirm and close. setView fills the two texts, builder() creates the
 * window, and onClick sends confirm to confirm() and close to dismiss().
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Explains a reward rule: a title and its text.
 */
public class IntroducePopWindow extends BasePopupWindow {

    public IntroducePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popwindow_introduce);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);

        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        /**
         * The only place that writes the title and body, so a caller that skips it leaves whatever
         * the layout already holds; it returns this Build so it can sit in the same chain as the
         * other setters.
         */
        public Build setView(String title, String content) {
            setText(title, R.id.tv_title);
            setText(content, R.id.tv_content);
            return this;
        }

        @Override
        public IntroducePopWindow builder() {
            return new IntroducePopWindow(this);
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
