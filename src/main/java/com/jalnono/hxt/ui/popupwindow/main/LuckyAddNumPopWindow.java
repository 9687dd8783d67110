/*
 * Builds the add-tickets popup through the nested Build, which holds an AddNumClickListener.
 * builder() creates the window, and onClick turns the video, invite and close buttons into the
 * listener's three calls. onClick dismisses the popup before any callback runs.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Offers two ways to get more lucky-draw tickets: watch a video or invite a friend.
 */
public class LuckyAddNumPopWindow extends BasePopupWindow {

    public LuckyAddNumPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public interface AddNumClickListener {
            void onSeeVideo();

            void onInvateFriend();

            void close();
        }

        private AddNumClickListener addNumClickListener;

        public Build(Context context) {
            super(context, R.layout.popwindow_lucky_add_num);
            setOnButtonListener(R.id.tv_see_video, R.id.tv_invate_friend, R.id.iv_close);
        }

        public Build setOnAddNumClickListener(AddNumClickListener addNumClickListener) {
            this.addNumClickListener = addNumClickListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public LuckyAddNumPopWindow builder() {
            return new LuckyAddNumPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Dismissed first and unconditionally, so each button closes the popup even without a
            // listener.
            dismiss();
            if (addNumClickListener == null) {
                return;
            }
            switch (id) {
                case R.id.tv_see_video:
                    addNumClickListener.onSeeVideo();
                    break;
                case R.id.tv_invate_friend:
                    addNumClickListener.onInvateFriend();
                    break;
                // Close reaches the listener through close() after the dismissal, so the caller
                // learns the user backed out.
                case R.id.iv_close:
                    addNumClickListener.close();
                    break;
            }
        }
    }
}
