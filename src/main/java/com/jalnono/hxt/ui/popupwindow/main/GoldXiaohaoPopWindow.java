/*
 * Builds the gold-cost confirmation through the nested Build, which writes the cost text once in
 * its constructor. builder() creates the window, and onClick routes the confirm id to the base
 * confirm() and the close id to dismiss(); the overridden setters return this Build for chaining.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Tells how many gold coins opening a red envelope costs; confirm opens it.
 */
public class GoldXiaohaoPopWindow extends BasePopupWindow {

    public GoldXiaohaoPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        /**
         * limit goes into the sentence exactly as given, so "50" reads as a cost of 50 coins; a
         * null limit is printed as the word null by string concatenation.
         */
        public Build(Context context, String limit) {
            super(context, R.layout.popwindow_gold_xiaohao);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            setText("开启红包将消耗" + limit + "金币", R.id.tv_content);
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
        public GoldXiaohaoPopWindow builder() {
            return new GoldXiaohaoPopWindow(this);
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
