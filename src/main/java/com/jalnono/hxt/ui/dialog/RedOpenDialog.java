package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.mvp.contract.AllContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown after a red envelope opened in the game: the amount won, the balance and the openings left. An
 * Add_Red_Rule event (posted when the user asks for more openings) shows the rule for earning
 * them.
 */
public class RedOpenDialog {

    /**
     * Asks for the rule that adds red envelope openings.
     */
    public static class Add_Red_Rule {
    }

    Dialog dialog;
    private final TextView money_txt;
    private final TextView count_txt;
    private final View rule_txt;

    public RedOpenDialog(Context context, AllContract.AllView view) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.redopendialog);
        money_txt = dialog.findViewById(R.id.money_txt);
        count_txt = dialog.findViewById(R.id.count_txt);
        rule_txt = dialog.findViewById(R.id.rule_txt);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * cash was read before the open, so the figures come from the open's own reply: the amount won,
     * the balance and the openings left after it.
     */
    public void show(NewOpenRed info, MyMoneyCashBean cash) {
        rule_txt.setVisibility(View.GONE);
        money_txt.setText("获得" + info.getMoney() + "元，当前余额：" + info.getBalance() + "元");
        count_txt.setText("剩余可开：" + info.getNew_open_shengyu());
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddRedRule(Add_Red_Rule event) {
        rule_txt.setVisibility(View.VISIBLE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
