/*
 * Drives the lucky wheel through the nested Build, which holds the listener and a drawing flag
 * shared by the spin animation and the click handling. The caller passes the prize angle to
 * setStartAnimation. While the wheel turns, every click except close is ignored. When the spin
 * ends, the contract's playLuckDrawFinished() is called. setQuanNum can be called again at any
 * time to refresh the ticket count.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.GameBonusContract;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The lucky wheel: shows the tickets left, starts a draw, opens the records or asks for more
 * tickets. setStartAnimation turns the wheel to the prize's angle and then tells the screen.
 */
public class LuckDrawPopWindow extends BasePopupWindow {

    public LuckDrawPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public interface OnOkClickListener {
            void startDraw();

            void showRecord();

            void addNum();
        }

        private OnOkClickListener onOkClickListener;
        /**
         * True from the animation's start to its end; onClick reads it to block start, record and
         * add while the wheel spins.
         */
        private boolean drawing;

        public Build(Context context, int quanNum) {
            super(context, R.layout.popwindow_luck_draw);
            setOnButtonListener(R.id.tv_start, R.id.tv_record, R.id.tv_add_num, R.id.iv_close);
            setQuanNum(quanNum);
        }

        public Build setOnOkClickListener(OnOkClickListener onOkClickListener) {
            this.onOkClickListener = onOkClickListener;
            return this;
        }

        /**
         * Rewrites the remaining-count label, so 3 shows as the label followed by 3; the
         * constructor calls it for the first value.
         */
        public void setQuanNum(int quanNum) {
            setText("剩余抽奖次数：" + quanNum, R.id.tv_quan_num);
        }

        public void setStartAnimation(float angle, GameBonusContract view) {
            ImageView iv_wheel = findViewById(R.id.iv_wheel);
            // Turns about the wheel's centre from 0 to two full turns plus the angle, so an angle
            // of 90 gives 810 degrees and the wheel stops showing 90. Each spin starts again from
            // 0, not from where the last one stopped.
            RotateAnimation rotate = new RotateAnimation(0, 720 + angle, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // Decelerating over 3000 ms slows the wheel to a stop, and fill-after keeps it at the
            // final angle instead of snapping back to 0.
            rotate.setInterpolator(new DecelerateInterpolator());
            rotate.setDuration(3000);
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    drawing = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flag is cleared before the view is notified, so clicks are accepted
                    // again by the time the view reacts.
                    drawing = false;
                    view.playLuckDrawFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            iv_wheel.startAnimation(rotate);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public LuckDrawPopWindow builder() {
            return new LuckDrawPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Close is handled first, so it works mid-spin and with no listener set.
            if (id == R.id.iv_close) {
                dismiss();
                return;
            }
            if (onOkClickListener == null || drawing) {
                return;
            }
            switch (id) {
                case R.id.tv_start:
                    onOkClickListener.startDraw();
                    break;
                case R.id.tv_record:
                    onOkClickListener.showRecord();
                    break;
                case R.id.tv_add_num:
                    onOkClickListener.addNum();
                    break;
            }
        }
    }
}
