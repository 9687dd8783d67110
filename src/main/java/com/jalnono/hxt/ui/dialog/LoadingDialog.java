/*
 * The nested Build class carries the context and an optional string resource for the label. The
 * constructor inflates the dialog once, and every show and dismiss reuses it. Both show variants
 * do nothing while the dialog is already showing or the owning activity is finishing.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;

/**
 * Progress dialog shown while a request runs. showLoadingDialog cannot be cancelled by the user;
 * showLoadingDialog2 can be closed with back.
 */
public class LoadingDialog {

    private Dialog mDialog;
    private final Context context;

    private LoadingDialog(Build build) {
        context = build.context;
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(R.layout.dialog_loading);
        TextView tv_loading_text = mDialog.findViewById(R.id.tv_loading_text);
        // A value of 0 means no resource was set, so the layout's own label stays.
        if (build.loadingText != 0) {
            tv_loading_text.setText(build.loadingText);
        }
        // Outside touches never close the dialog. setCancelable is applied on each show, so the
        // most recent show call decides whether back works.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public Dialog getmDialog() {
        return mDialog;
    }

    /**
     * A non-Activity context always passes; a finishing Activity is skipped so that no window is
     * added to a closing screen.
     */
    private boolean canShow() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    public void showLoadingDialog() {
        if (mDialog != null && !mDialog.isShowing() && canShow()) {
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    public void showLoadingDialog2() {
        if (mDialog != null && !mDialog.isShowing() && canShow()) {
            mDialog.setCancelable(true);
            mDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Short names for the non-cancellable show and for dismiss.
     */
    public void show() {
        showLoadingDialog();
    }

    public void dismiss() {
        dismissLoadingDialog();
    }

    public static class Build {
        private final Context context;
        private int loadingText;

        public Build(Context context) {
            this.context = context;
        }

        public Build setLoadingText(int loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }
}
