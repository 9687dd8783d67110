/*
 * Lets the user pick one of two payment modes and confirm it. payMode holds the current choice,
 * and select updates it and shows the check mark only on the chosen row. Row clicks change the
 * choice and leave the popup open. Confirm closes it and passes payMode to the item listener, and
 * the close icon dismisses without reporting anything.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Lets the user choose how to pay an order: 1 is Alipay, 2 is WeChat. Confirm hands the chosen
 * mode to the listener.
 */
public class OrderPayModePopupWindow extends BasePopupWindow {

    /**
     * These are the values that OnItemClickListener receives as payMode.
     */
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WECHAT = 2;

    public OrderPayModePopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public interface OnItemClickListener {
            void onItemClick(int payMode);
        }

        private OnItemClickListener onItemClickListener;
        /**
         * The starting value matches the select call in the constructor.
         */
        private int payMode = PAY_WECHAT;

        public Build(Context context) {
            super(context, R.layout.popwindow_order_pay_mode);
            setOnButtonListener(R.id.rt_alipay, R.id.rt_wechat, R.id.tv_confirm, R.id.iv_close);
            // Runs here so the check marks agree with payMode before the popup is first shown.
            select(PAY_WECHAT);
        }

        /**
         * Only changes the label; the confirm behaviour stays the same.
         */
        public Build setConfirmText(String confirmText) {
            setText(confirmText, R.id.tv_confirm);
            return this;
        }

        public Build setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        private void select(int mode) {
            payMode = mode;
            // INVISIBLE keeps the hidden mark's space, so the rows don't shift when the choice
            // changes. A mode other than 1 or 2 would hide both marks.
            findViewById(R.id.iv_alipay_check).setVisibility(mode == PAY_ALIPAY ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.iv_wechat_check).setVisibility(mode == PAY_WECHAT ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public OrderPayModePopupWindow builder() {
            return new OrderPayModePopupWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.rt_alipay:
                    // Row clicks only update the selection; nothing is reported until confirm.
                    select(PAY_ALIPAY);
                    break;
                case R.id.rt_wechat:
                    select(PAY_WECHAT);
                    break;
                case R.id.tv_confirm:
                    // Closes before reporting, so the listener runs after the popup has started to
                    // close.
                    dismiss();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(payMode);
                    }
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
