/*
 * Shows a reward picture loaded from an address and a congratulation line built from the given
 * text. The confirm button closes the popup and then notifies the confirm listener through
 * BaseBuild.confirm. The close icon dismisses without notifying anyone.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The multiplied prize after the reward video.
 */
public class FanbeiResultRewardPopwindow extends BasePopupWindow {

    public FanbeiResultRewardPopwindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String imgUrl, String text) {
            super(context, R.layout.popwindow_fanbei_result_reward);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            ImageView iv_reward = findViewById(R.id.iv_reward);
            // The image load starts here, when the builder is created, not when the popup is
            // shown.
            GlideImgManager.loadImg(context, imgUrl, iv_reward);
            setText("恭喜获得" + text, R.id.tv_content);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to narrow the return type, so chaining stays on this builder.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        @Override
        public FanbeiResultRewardPopwindow builder() {
            return new FanbeiResultRewardPopwindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_confirm:
                    // confirm() dismisses before calling the listener; with no listener set it
                    // only closes.
                    confirm();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
