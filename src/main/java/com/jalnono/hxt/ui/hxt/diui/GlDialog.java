/*
 * Builds the explanation Dialog once and reuses it on every show. It closes from its close text or
 * from a touch outside the dialog.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnono.hxt.R;

/**
 * The partner page's activity explanation; the button closes it.
 */
public class GlDialog {
    private Dialog dialog;

    public GlDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.gldialog);
        // Widens the window to full width while its height follows the content, replacing the
        // dialog's default width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        TextView closeClick = dialog.findViewById(R.id.gl_close_click);
        closeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
