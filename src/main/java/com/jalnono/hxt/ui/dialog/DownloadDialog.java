/*
 * Shows download progress in a dialog with a progress bar and a percentage label. The first
 * showProgress call opens the dialog, and every later call just updates both views.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnono.hxt.R;

public class DownloadDialog extends AlertDialog {
    private ProgressBar pb_download;
    private TextView tv_progress;

    public DownloadDialog(Context context) {
        super(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_download,null);
        pb_download = view.findViewById(R.id.pb_download);
        tv_progress = view.findViewById(R.id.tv_progress);
        // The user cannot close it with back or an outside touch, so the caller must close it
        // through hide or dismiss.
        setCancelable(false);
        setView(view);
    }

    //设置下载进度
    public void showProgress(int progress) {
        // This check stops repeated progress updates from calling show again on a dialog that is
        // already open.
        if (!isShowing()) {
            show();
        }
        // For example, a progress of 45 shows the label followed by 45%, and the bar moves to 45.
        tv_progress.setText("已完成" + progress + "%");
        pb_download.setProgress(progress);
    }

    //关闭对话框
    @Override
    public void hide() {
        super.hide();
    }
}
