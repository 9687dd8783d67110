/*
 * Shows the withdrawal fee for common users next to the one for users who have charged, then
 * offers to withdraw now or charge first. Any click closes the popup. With a listener set, the two
 * buttons call tixian and charge; the close icon reports nothing.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Compares the common and VIP withdrawal fees before a withdrawal: withdraw now, or charge first.
 */
public class TiXianTipsPopWindow extends BasePopupWindow {

    public interface ConfirmClickListener {
        void tixian();

        void charge();
    }

    public TiXianTipsPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private ConfirmClickListener confirmClickListener;

        /**
         * The rates are shown exactly as passed, so the caller formats them, for example with a
         * percent sign.
         */
        public Build(Context context, String commonRate, String vipRate) {
            super(context, R.layout.popwindow_tixian_tips);
            setOnButtonListener(R.id.tv_tixian, R.id.tv_charge, R.id.iv_close);
            setText("普通用户提现手续费" + commonRate, R.id.tv_common_rate);
            setText("首充用户提现手续费" + vipRate, R.id.tv_vip_rate);
        }

        /**
         * Without this listener, every button just closes the popup.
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
        public TiXianTipsPopWindow builder() {
            return new TiXianTipsPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Closes before the listener check, so a click always dismisses even when nothing is
            // reported.
            dismiss();
            if (confirmClickListener == null) {
                return;
            }
            // The close icon falls through the switch with no case, so only the two action buttons
            // reach the listener.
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
