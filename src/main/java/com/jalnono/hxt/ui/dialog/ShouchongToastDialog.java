/*
 * Builds one Dialog with a fixed message layout in the constructor. The close icon and the confirm
 * button both only dismiss it, and show opens it.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;

/**
 * Tells a player already in the game to make the first charge there.
 */
public class ShouchongToastDialog {

    Dialog dialog;

    public ShouchongToastDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.shouchongtoastdialog);
        View iv_close = dialog.findViewById(R.id.iv_close);
        View tv_confirm = dialog.findViewById(R.id.tv_confirm);
        iv_close.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this, so a caller can keep the instance from a chained new
     * ShouchongToastDialog(context).show() call.
     */
    public ShouchongToastDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
