/*
 * Builds the Dialog and looks up its three text lines once. show fills all three lines and opens
 * the dialog, and both buttons only dismiss it.
 */
package com.jalnono.hxt.ui.dialog.level;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.GameBonusContract;

/**
 * Shows the dividend a level bonus brought: the amount line and the two lines around it.
 */
public class Level_GradedDividend_Dialog {

    Dialog dialog;
    /**
     * Each line is filled only by show; until then it holds whatever text the layout gives it.
     */
    private final TextView txt_one;
    private final TextView txt_two;
    private final TextView txt_three;

    public Level_GradedDividend_Dialog(Context context, GameBonusContract view) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.level_gradeddividend_dialog);
        txt_one = dialog.findViewById(R.id.txt_one);
        txt_two = dialog.findViewById(R.id.txt_two);
        txt_three = dialog.findViewById(R.id.txt_three);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    /**
     * The parameters arrive in the order three, one, two, and each is matched by name to its
     * TextView, not by position. Swapping two arguments swaps the lines shown.
     */
    public void show(String wordThree, String wordOne, String wordTwo) {
        txt_three.setText(wordThree);
        txt_one.setText(wordOne);
        txt_two.setText(wordTwo);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
