/*
 * Shows a single image with a confirm button and a close icon. The picture arrives only through
 * setImageUrl, which starts loading into the layout's image view. Confirm closes the popup and
 * notifies the confirm listener; the close icon only dismisses.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Shows one picture from an address, such as a group's QR code.
 */
public class ImagePopupWindow extends BasePopupWindow {

    public ImagePopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popwindow_image);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);

        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to return Build, so setImageUrl can follow in the same chain.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        /**
         * Works on the already inflated content view, so it may be called before or after
         * builder(). Without it, the image view shows only what the layout defines.
         */
        public Build setImageUrl(String imageUrl) {
            ImageView iv_image = findViewById(R.id.iv_image);
            GlideImgManager.loadImg(mContext, imageUrl, iv_image);
            return this;
        }

        @Override
        public ImagePopupWindow builder() {
            return new ImagePopupWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.tv_confirm:
                    // Closes first, then notifies the confirm listener if one was set.
                    confirm();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
