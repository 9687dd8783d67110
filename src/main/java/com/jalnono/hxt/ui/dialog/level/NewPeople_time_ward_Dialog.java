/*
 * Builds the Dialog once and reuses it. show writes the paid amount and opens the dialog, and the
 * close icon and the confirm button only dismiss it.
 */
package com.jalnono.hxt.ui.dialog.level;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.GameBonusContract;

/**
 * Shows the money the new-player bonus paid out.
 */
public class NewPeople_time_ward_Dialog {

    Dialog dialog;
    private final TextView money_txt;

    public NewPeople_time_ward_Dialog(Context context, GameBonusContract view) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.newpeople_time_ward_dialog);
        money_txt = dialog.findViewById(R.id.money_txt);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    public void show(String money) {
        // The amount is shown as passed with 元 appended, so "1.20" becomes "1.20元". No formatting
        // or rounding is applied.
        money_txt.setText(money + "元");
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
