/*
 * Shows a won prize with its picture and name, plus a button offering a multiplied reward for
 * watching a video. Every click closes the popup first. With a listener set, the double button
 * calls doubleSeeVideo, and the know button and close icon both call kinow.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The prize of a wheel draw, with the offer to multiply it by watching a video.
 */
public class BaoxiaoRewardPopwindow extends BasePopupWindow {

    public BaoxiaoRewardPopwindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public interface BaoxiaoRewardOnclickLinsener {
            void doubleSeeVideo();

            void kinow();
        }

        private BaoxiaoRewardOnclickLinsener linsener;

        /**
         * The image load and both labels are set here, at build time, before the popup is shown;
         * doubleNum goes into the button label as it is.
         */
        public Build(Context context, String imgUrl, String text, int doubleNum) {
            super(context, R.layout.popwindow_baoxiao_reward);
            setOnButtonListener(R.id.tv_double, R.id.tv_know, R.id.iv_close);
            ImageView iv_reward = findViewById(R.id.iv_reward);
            GlideImgManager.loadImg(context, imgUrl, iv_reward);
            setText("恭喜获得" + text, R.id.tv_content);
            setText("看视频奖励翻" + doubleNum + "倍", R.id.tv_double);
        }

        public Build setBaoxiaoRewardOnclickLinsener(BaoxiaoRewardOnclickLinsener linsener) {
            this.linsener = linsener;
            return this;
        }

        /**
         * Returns Build rather than BaseBuild, so chained calls can go on with this builder's own
         * setters.
         */
        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public BaoxiaoRewardPopwindow builder() {
            return new BaoxiaoRewardPopwindow(this);
        }

        @Override
        public void onClick(int id) {
            // The popup closes on every click, even with no listener set; in that case handling
            // stops there.
            dismiss();
            if (linsener == null) {
                return;
            }
            switch (id) {
                case R.id.tv_double:
                    linsener.doubleSeeVideo();
                    break;
                case R.id.tv_know:
                // The close icon is reported in the same way as the know button.
                case R.id.iv_close:
                    linsener.kinow();
                    break;
            }
        }
    }
}
