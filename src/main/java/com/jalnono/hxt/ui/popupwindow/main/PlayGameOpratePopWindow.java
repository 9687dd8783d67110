/*
 * Builds an operation prompt through the nested Build. Its constructor writes the title, the award
 * text and the confirm label from a PopupBean. builder() creates the window, and onClick routes
 * confirm to confirm() and close to dismiss().
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.PopupBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The server's operation prompt: id 1 asks to share the game, id 2 to make a first charge, for the award it names.
 */
public class PlayGameOpratePopWindow extends BasePopupWindow {

    public PlayGameOpratePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, PopupBean popupBean) {
            super(context, R.layout.popwindow_play_game_oprate);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            // Only id 1 selects the share title; any other id, not just 2, gets the charge title.
            setText((popupBean.getId() == 1 ? "分享游戏" : "首次充值") + "即可获得", R.id.tv_title);
            setText(popupBean.getNumber() + popupBean.getType(), R.id.tv_content);
            // The button label uses the same id test as the title, so the two always agree.
            setText(popupBean.getId() == 1 ? "去分享" : "去充值", R.id.tv_confirm);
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
        public PlayGameOpratePopWindow builder() {
            return new PlayGameOpratePopWindow(this);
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
