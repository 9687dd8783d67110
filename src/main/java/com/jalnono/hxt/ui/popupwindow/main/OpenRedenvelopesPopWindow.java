/*
 * Shows the result of opening a red envelope through the nested Build, which copies three numbers
 * from the OpenPackageBean once in its constructor. It later passes those numbers to the listener.
 * builder() creates the window, and onClick dismisses on every click and then maps the four
 * buttons to the four PopOnClickListerer methods.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * The opened red envelope: withdraw now, look at the details, open the timed envelope or go
 * back, with the gold after the opening, the gold an opening needs and the videos watched.
 */
public class OpenRedenvelopesPopWindow extends BasePopupWindow {

    public OpenRedenvelopesPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public interface PopOnClickListerer {
            void GetItNow(double myGold, double needGold, double seeVideoSize);

            void lookDetail();

            void openRedPack();

            void backPop();
        }

        /**
         * Read once from the bean at construction and never updated, so GetItNow receives the
         * values the popup was built with.
         */
        private final double myGold;
        private final double needGold;
        private final double seeVideoSize;
        private PopOnClickListerer popOnClickListerer;

        public Build(Context context, OpenPackageBean bean) {
            super(context, R.layout.popwindow_open_redenvelopes);
            setOnButtonListener(R.id.tv_get_it_now, R.id.tv_look_detail, R.id.tv_open_red_pack, R.id.iv_close);
            myGold = bean.getGold();
            needGold = bean.getNeed_gold();
            seeVideoSize = bean.getVideo_num();
            // The cast to long drops the fraction, so 1234.9 coins show as 1234.
            setText("当前金币：" + (long) myGold, R.id.tv_gold);
        }

        public Build setPopOnclickLisener(PopOnClickListerer popOnClickListerer) {
            this.popOnClickListerer = popOnClickListerer;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public OpenRedenvelopesPopWindow builder() {
            return new OpenRedenvelopesPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Dismissal comes before the listener check, so every button closes the popup; close
            // then also calls backPop().
            dismiss();
            if (popOnClickListerer == null) {
                return;
            }
            switch (id) {
                case R.id.tv_get_it_now:
                    popOnClickListerer.GetItNow(myGold, needGold, seeVideoSize);
                    break;
                case R.id.tv_look_detail:
                    popOnClickListerer.lookDetail();
                    break;
                case R.id.tv_open_red_pack:
                    popOnClickListerer.openRedPack();
                    break;
                case R.id.iv_close:
                    popOnClickListerer.backPop();
                    break;
            }
        }
    }
}
