/*
 * Shows a blocking network-error dialog whose only exit is the confirm button. That button
 * dismisses the dialog and finishes the hosting Activity.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.jalnono.hxt.R;

public class NetWorkErrorDiglog {

    Dialog dialog;
    private Context context;
    private Button sbt_confirm;


    public NetWorkErrorDiglog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.diglog_networkerror);// 自定义对话框布局
        sbt_confirm = (Button) dialog.findViewById(R.id.sbt_confirm);
        // The dialog is dismissed before the Activity finishes. The cast requires this dialog to
        // be built with an Activity context, otherwise the click throws ClassCastException.
        sbt_confirm.setOnClickListener(v -> {
            dismiss();
            ((Activity) context).finish();
        });
        // Non-cancelable means back and outside taps do not close the dialog, so the confirm
        // button is the only way out.
        dialog.setCancelable(false);
    }

    /**
     * Returns this so construction and showing can be chained.
     */
    public NetWorkErrorDiglog show() {
        dialog.show();
        return this;
    }


    public void hide() {
        dialog.hide();
    }


    public void dismiss() {
        dialog.dismiss();
    }




}
