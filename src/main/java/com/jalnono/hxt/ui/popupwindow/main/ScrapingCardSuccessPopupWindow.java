/*
 * Builds and shows a prize popup. The Build fills the layout's text and optional picture, and it
 * sends the two button clicks to confirm or dismiss. Its builder() passes the configured Build to
 * the window constructor. Every setter returns the Build itself so calls chain, e.g. new
 * Build(ctx).setWindowData(text, img).setConfirmClickListener(l).builder().
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows the prize of a lucky draw: its text and its picture.
 */
public class ScrapingCardSuccessPopupWindow extends BasePopupWindow {

    public ScrapingCardSuccessPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popwindow_scraping_card_success);
            // These two ids are the only ones the onClick switch below acts on.
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
        }

        public Build setWindowData(String content, int imgRes) {
            setText(content, R.id.tv_content);
            // An imgRes of 0 names no resource, so the picture view keeps what its layout gives it
            // instead of being set.
            if (imgRes != 0) {
                ImageView iv_prize = findViewById(R.id.iv_prize);
                iv_prize.setImageResource(imgRes);
            }
            return this;
        }

        /**
         * Same effect as setPopupWindowAnimStyle, under a second name that also returns this Build
         * for chaining.
         */
        public Build setWindowAnimStyle(int windowAnimStyle) {
            setPopupWindowAnimStyle(windowAnimStyle);
            return this;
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
        public ScrapingCardSuccessPopupWindow builder() {
            return new ScrapingCardSuccessPopupWindow(this);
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
