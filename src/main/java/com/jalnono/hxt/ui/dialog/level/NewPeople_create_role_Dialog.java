/*
 * Holds one Dialog with no variable text. show opens it and the close icon only dismisses it. The
 * confirm button dismisses it and then passes the "create_role" tag to the GameBonusContract.
 */
package com.jalnono.hxt.ui.dialog.level;

import android.app.Dialog;
import android.content.Context;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.GameBonusContract;

/**
 * The new-player bonus needs a game role: the button reports "create_role".
 */
public class NewPeople_create_role_Dialog {

    Dialog dialog;
    private final GameBonusContract view;

    public NewPeople_create_role_Dialog(Context context, GameBonusContract view) {
        this.view = view;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.newpeople_create_role_dialog);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Dismissing before reporting means the dialog is already closed when the contract handles
        // the tag.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            view.showData("", "create_role");
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
