/*
 * Wraps a themed Dialog from a fixed layout with nothing to fill in. The close icon and the
 * confirm button both dismiss it.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;

/**
 * Tells a player of level 10 or more that today's red envelope openings are used up.
 */
public class NumTenNoDialog {

    Dialog dialog;

    public NumTenNoDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.numtennodialog);
        View iv_close = dialog.findViewById(R.id.iv_close);
        View tv_confirm = dialog.findViewById(R.id.tv_confirm);
        iv_close.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so the caller can show it and keep the reference in one step.
     */
    public NumTenNoDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
