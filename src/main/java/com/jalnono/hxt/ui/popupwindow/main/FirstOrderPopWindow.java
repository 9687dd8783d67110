/*
 * Builds a balance prompt through the nested Build. The constructor writes the balance text from
 * the cash bean, builder() creates the window, and onClick sends the confirm id to the base
 * confirm() and the close id to dismiss(). The setters are overridden only to return this Build,
 * so calls can be chained.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shopping reward prompt: buy in the shop to earn rewards on top of the balance shown; confirm goes to the shop.
 */
public class FirstOrderPopWindow extends BasePopupWindow {

    public FirstOrderPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        /**
         * info must not be null, since getMoney() is read without a check; a money of 12.5 appears
         * as the balance label, then 12.5, then the yuan sign.
         */
        public Build(Context context, MyMoneyCashBean info) {
            super(context, R.layout.popwindow_first_order);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            setText("账户余额：" + info.getMoney() + "元", R.id.tv_money);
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
        public FirstOrderPopWindow builder() {
            return new FirstOrderPopWindow(this);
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
