/*
 * Builds the upgrade popup that shows an amount and the level needed to claim it. Both texts are
 * filled in by the constructor, which also wires the confirm and close buttons. The overridden
 * setters return this Build for chaining, and builder() makes the window from it.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Upgrade prompt for the higher level tiles: reach the level to get the money.
 */
public class UpgradePopBWindow extends BasePopupWindow {

    public UpgradePopBWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String money, int level) {
            super(context, R.layout.popwindow_upgrade_b);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            // For money "8.8" this shows "￥8.8元"; the prefix and suffix are joined to the text
            // unchecked.
            setText("￥" + money + "元", R.id.tv_money);
            // For level 5 this reads "升到5级，领取红包"; the number is put in as it is.
            setText("升到" + level + "级，领取红包", R.id.tv_leave_content);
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
        public UpgradePopBWindow builder() {
            return new UpgradePopBWindow(this);
        }

        @Override
        public void onClick(int id) {
            // tv_confirm runs the confirm path, iv_close only dismisses, and any other id does
            // nothing.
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
