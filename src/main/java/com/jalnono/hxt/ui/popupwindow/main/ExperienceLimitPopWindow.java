/*
 * Sells limited bottles from a LimitBuyBean and lets the user choose how many. num starts at 1,
 * and the minus and plus icons move it within 1 to can_buy, redrawing the count each time. Confirm
 * refuses with a toast when can_buy is 0 or less; otherwise it closes the popup and passes num to
 * the listener. The close icon dismisses without reporting.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;
import com.jalnono.hxt.utils.ToastUtils;

/**
 * Sells experience bottles: shows what one bottle gives and costs, lets the user pick how many
 * (1 up to can_buy) and hands that number on.
 */
public class ExperienceLimitPopWindow extends BasePopupWindow {

    public interface ConfirmListentener {
        void onConfirm(int num);
    }

    public ExperienceLimitPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private final LimitBuyBean info;
        /**
         * Starts at 1 even when can_buy is 0; the check on confirm keeps such a count from being
         * reported.
         */
        private int num = 1;
        private ConfirmListentener confirmListentener;

        /**
         * info must not be null, since its getters are read right away to fill the texts.
         */
        public Build(Context context, LimitBuyBean info) {
            super(context, R.layout.popwindow_experience_limit);
            this.info = info;
            setOnButtonListener(R.id.iv_minus, R.id.iv_add, R.id.tv_confirm, R.id.iv_close);
            setText("经验瓶：" + info.getJingyan() + "经验 / " + info.getMoney() + "元", R.id.tv_content);
            setText("今日还可购买" + info.getCan_buy() + "个", R.id.tv_can_buy);
            // Shows the starting count of 1 before any click.
            showNum();
        }

        public Build setConfirmListentener(ConfirmListentener confirmListentener) {
            this.confirmListentener = confirmListentener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        private void showNum() {
            setText(String.valueOf(num), R.id.tv_num);
        }

        @Override
        public ExperienceLimitPopWindow builder() {
            return new ExperienceLimitPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.iv_minus:
                    // Stops at 1, so the count never reaches zero or goes negative.
                    if (num > 1) {
                        num--;
                        showNum();
                    }
                    break;
                case R.id.iv_add:
                    // With can_buy at 3, presses take num from 1 to 2 to 3, and further presses do
                    // nothing. With can_buy at 0 or 1, num stays at 1.
                    if (num < info.getCan_buy()) {
                        num++;
                        showNum();
                    }
                    break;
                case R.id.tv_confirm:
                    // Checked here because num never drops below 1. The popup stays open after the
                    // toast, and no listener is called.
                    if (info.getCan_buy() <= 0) {
                        ToastUtils.showToast("今日购买次数已用完");
                        return;
                    }
                    // Closes before reporting, so the listener runs after the popup has started to
                    // close.
                    dismiss();
                    if (confirmListentener != null) {
                        confirmListentener.onConfirm(num);
                    }
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
