/*
 * Builds a share prompt through the nested Build, whose constructor only inflates the layout and
 * registers confirm and close. builder() creates the window, onClick sends confirm to the base
 * confirm() and close to dismiss(), and the overridden setters return this Build so calls chain.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Invites a new user to share after the first lucky draw; confirm goes to sharing.
 */
public class NewUserSharePopWindow extends BasePopupWindow {

    public NewUserSharePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popwindow_new_user_share);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);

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
        public NewUserSharePopWindow builder() {
            return new NewUserSharePopWindow(this);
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
