/*
 * Shows how much money creating a role earns, with a confirm button and a close icon. Confirm
 * closes the popup and then calls the confirm listener, if set; the close icon only dismisses.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Asks a player without a game role to create one for the role reward; confirm goes to creating it.
 */
public class GameRewardPopupWindow extends BasePopupWindow {

    public GameRewardPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String roleMoney) {
            super(context, R.layout.popwindow_game_reward);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            // roleMoney is inserted as given, so the caller decides its format; a value of "5"
            // shows 5 yuan.
            setText("创建角色即可领取" + roleMoney + "元", R.id.tv_content);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to return Build, so chained setup calls keep the subclass type.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        @Override
        public GameRewardPopupWindow builder() {
            return new GameRewardPopupWindow(this);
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
