/*
 * Wraps a themed Dialog built from a fixed layout with no data to fill in. The close icon and the
 * confirm button both just dismiss it.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;

/**
 * Tells that opening a red envelope needs at least 100 gold coins.
 */
public class CoinNoDialog {

    Dialog dialog;

    public CoinNoDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.coinnodialog);
        View iv_close = dialog.findViewById(R.id.iv_close);
        View tv_confirm = dialog.findViewById(R.id.tv_confirm);
        iv_close.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so a caller can build and show the dialog in one expression and keep the
     * reference for dismiss.
     */
    public CoinNoDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
