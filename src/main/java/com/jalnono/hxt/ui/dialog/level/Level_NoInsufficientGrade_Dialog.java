package com.jalnono.hxt.ui.dialog.level;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.GameBonusContract;

/**
 * Tells that the role's level is below the one a bonus needs and how soon it can be reached;
 * the button goes to the game to level up.
 */
public class Level_NoInsufficientGrade_Dialog {

    Dialog dialog;
    private final GameBonusContract view;
    private final TextView level_txt;
    private final TextView content_txt;

    public Level_NoInsufficientGrade_Dialog(Context context, GameBonusContract view) {
        this.view = view;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.level_noinsufficientgrade_dialog);
        level_txt = dialog.findViewById(R.id.level_txt);
        content_txt = dialog.findViewById(R.id.content_txt);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            view.showData("", "Level_NoInsufficientGrade_Dialog");
        });
    }

    public void show(int level, String one, String two, String three, String four, String five) {
        level_txt.setText("等级达到" + level + "级才能领取");
        content_txt.setText(one + two + three + four + five);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
