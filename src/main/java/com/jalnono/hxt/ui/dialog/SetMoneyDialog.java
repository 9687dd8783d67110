/*
 * Builds the Dialog once in the constructor and reuses it. show writes the amount and opens the
 * dialog, and both the close icon and the confirm button call dismiss.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.MenuContract;

/**
 * Shows the one-time cash gift the home screen got from the server; the button closes it.
 */
public class SetMoneyDialog {

    Dialog dialog;
    private final TextView money_txt;

    public SetMoneyDialog(Context context, MenuContract.IMenuView view) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.setmoneydialog);
        money_txt = dialog.findViewById(R.id.money_txt);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    public void show(String money) {
        // The amount is shown as given with 元 appended, so "5.00" reads "5.00元". No rounding or
        // formatting is applied.
        money_txt.setText(money + "元");
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
