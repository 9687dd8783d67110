/*
 * Reports how many rewards an opened box gave. Only the size of the list is used, and it is shown
 * in the message. Confirm closes the popup and notifies the confirm listener; the close icon only
 * dismisses.
 */
package com.jalnono.hxt.ui.popupwindow;

import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

import java.util.List;

/**
 * The rewards found in an opened wheel box.
 */
public class OpenBoxRewardPopwindow extends BasePopupWindow {

    public OpenBoxRewardPopwindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, List<WheelBoxBean.ListBean> list) {
            super(context, R.layout.popwindow_open_box_reward);
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
            // A null list counts as 0: a list of 3 items shows 3 rewards, and null shows 0 instead
            // of failing.
            setText("宝箱已开启，获得" + (list == null ? 0 : list.size()) + "份奖励", R.id.tv_content);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Overridden only to keep the Build return type for chaining.
         */
        @Override
        public Build setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            super.setConfirmClickListener(onConfirmClickListener);
            return this;
        }

        @Override
        public OpenBoxRewardPopwindow builder() {
            return new OpenBoxRewardPopwindow(this);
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
