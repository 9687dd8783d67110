/*
 * Shows an amount through the nested Build, which writes it with the yuan sign in its constructor.
 * builder() creates the window, onClick routes confirm to confirm() and close to dismiss(), and
 * the overridden setters return this Build for chaining.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows the last level red envelope; confirm claims it.
 */
public class RedEnvelopeLastPopWindow extends BasePopupWindow {

    public RedEnvelopeLastPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        /**
         * money is shown as given and never parsed, so "8.88" reads as 8.88 yuan and any other
         * text passes through unchanged.
         */
        public Build(Context context, String money) {
            super(context, R.layout.popwindow_red_envelope_last);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            setText(money + "元", R.id.tv_money);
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

        @Override
        public RedEnvelopeLastPopWindow builder() {
            return new RedEnvelopeLastPopWindow(this);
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
