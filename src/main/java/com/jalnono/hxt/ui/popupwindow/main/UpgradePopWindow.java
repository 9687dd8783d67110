/*
 * Builds a popup that shows an upgrade reward, filling a layout with the amount and target level.
 * It sends taps either to a confirm callback or to dismissal, and it restores the activity window
 * when the popup closes. Callers configure a Build, then call builder() to wrap it in an
 * UpgradePopWindow.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

public class UpgradePopWindow  extends BasePopupWindow {
    public UpgradePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context, String money,int level) {
            super(context, R.layout.popwindow_upgrade);
            //设置几个不同样式的确定取消按钮
            setOnButtonListener(R.id.bt_confirm,R.id.iv_close_uprgade,R.id.cancle_click);
            // The money string is used exactly as given, so "50" shows as "￥50元".
            setText( "￥"+money+"元" ,R.id.tv_money);
            setText("升到"+level+"级，领取红包",R.id.tv_leave_content);

        }


        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("","");
            // Runs after the base dismissal and sets the activity window's alpha back to 1, which
            // is fully opaque.
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = 1f;
            mActivity.getWindow().setAttributes(params);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        @Override
        public BasePopupWindow builder() {
            return new UpgradePopWindow(this);
        }

        @Override
        public void onClick(int i) {
            switch (i){
                case R.id.bt_confirm:
                case R.id.tv_leave_content:
                    // With no listener set, a confirm tap does nothing, and this branch does not
                    // close the popup.
                    if (onConfirmClickListener!=null)
                        onConfirmClickListener.onConfirm();
                    break;
                case R.id.close_ip:
                case R.id.iv_close_uprgade:
                case R.id.cancle_click:
                    dismiss();
                    break;
            }
        }
    }
}
