/*
 * Builds the invite-rewards popup through the nested Build, whose constructor joins the reward
 * lines into one text. builder() creates the window, and onClick routes confirm to confirm() and
 * close to dismiss(). A second window constructor hands an OnDismissListener to the base class,
 * but builder() uses only the one-argument form.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.text.TextUtils;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

import java.util.List;

/**
 * Lists the rewards for inviting friends, one line each; confirm goes to inviting.
 */
public class InvateFriendPopWindow extends BasePopupWindow {

    public InvateFriendPopWindow(Build build) {
        super(build);
    }

    /**
     * Lets a caller that creates the window directly also pass a dismiss listener.
     */
    public InvateFriendPopWindow(Build build, OnDismissListener onDismissListener) {
        super(build, onDismissListener);
    }

    public static class Build extends BaseBuild {

        /**
         * A null list leaves tv_content as the layout has it, and an empty list writes an empty
         * string; a list of "a" and "b" becomes "a", a line break, then "b".
         */
        public Build(Context context, List<String> list) {
            super(context, R.layout.popwindow_invate_friend);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            if (list != null) {
                setText(TextUtils.join("\n", list), R.id.tv_content);
            }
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
        public InvateFriendPopWindow builder() {
            return new InvateFriendPopWindow(this);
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
