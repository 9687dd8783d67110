/*
 * Shows two earnings amounts through the nested Build, whose constructor formats both doubles with
 * plain() before writing them. builder() creates the window, and onClick routes confirm to
 * confirm() and close to dismiss().
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

import java.math.BigDecimal;

/**
 * Tells what friends' charges and upgrades earned since the last visit; confirm invites more friends.
 */
public class MessagePopWindow extends BasePopupWindow {

    public MessagePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, double chargeAdd, double upgradeAdd) {
            super(context, R.layout.popwindow_message);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            setText("好友充值收益 +" + plain(chargeAdd) + "元", R.id.tv_charge_add);
            setText("好友升级收益 +" + plain(upgradeAdd) + "元", R.id.tv_upgrade_add);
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
         * Drops trailing zeros and the exponent form: 3.0 becomes "3.0", then "3", and 1.0E-4
         * becomes "0.0001". Going through String.valueOf keeps the short decimal text rather than
         * the double's exact binary value, so 0.1 stays "0.1". NaN or infinite values make the
         * BigDecimal constructor throw NumberFormatException.
         */
        private static String plain(double value) {
            return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        }

        @Override
        public MessagePopWindow builder() {
            return new MessagePopWindow(this);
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
