/*
 * Shows a title and text from the caller, with two action buttons and a close icon. Any click
 * closes the popup first. With a listener set, the tixian button calls tixian and the charge
 * button calls charge; the close icon reports nothing.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows how far a limited withdrawal's condition is; the user may withdraw anyway or go charging.
 */
public class TiXianLimintPopWindow extends BasePopupWindow {

    /**
     * Kept separate from BaseBuild's single-method confirm listener, because this popup has two
     * actions to report.
     */
    public interface ConfirmClickListener {
        void tixian();

        void charge();
    }

    public TiXianLimintPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private ConfirmClickListener confirmClickListener;

        public Build(Context context, String title, String content) {
            super(context, R.layout.popwindow_tixian_limint);
            setOnButtonListener(R.id.tv_tixian, R.id.tv_charge, R.id.iv_close);
            setText(title, R.id.tv_title);
            setText(content, R.id.tv_content);
        }

        /**
         * Without this listener, every click only closes the popup.
         */
        public Build setConfirmListentener(ConfirmClickListener confirmClickListener) {
            this.confirmClickListener = confirmClickListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public TiXianLimintPopWindow builder() {
            return new TiXianLimintPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Dismissal comes before the listener check, so even with no listener each button
            // closes the popup.
            dismiss();
            if (confirmClickListener == null) {
                return;
            }
            // The close icon has no case, so after dismissing it reports nothing.
            switch (id) {
                case R.id.tv_tixian:
                    confirmClickListener.tixian();
                    break;
                case R.id.tv_charge:
                    confirmClickListener.charge();
                    break;
            }
        }
    }
}
