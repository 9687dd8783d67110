/*
 * Wraps an Android Dialog built from the gosetdialog layout and wires its clicks in the
 * constructor. Tapping iv_add only closes the dialog. Tapping go_set reports "go_setUi" to the
 * MenuContract view through showdata and then closes. show(money) writes the amount into textyuan
 * before showing.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.mvp.contract.MenuContract;

public class GoSetDialog {

    Dialog dialog;
    private Context context;
    MenuContract.IMenuView view;
    private RelativeLayout iv_add;
    private View go_game_click;
    private TextView textyuan;
    private OnOkClickListener onOkClickListener;//自定义接口
    RelativeLayout go_set;


    public GoSetDialog(Context context, MenuContract.IMenuView view) {

        this.context = context;
        this.view = view;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.gosetdialog);// 自定义对话框布局
        iv_add = (RelativeLayout) dialog.findViewById(R.id.iv_add);
        textyuan = (TextView) dialog.findViewById(R.id.textyuan);
        go_set=(RelativeLayout) dialog.findViewById(R.id.go_set);

        iv_add.setOnClickListener(v -> dismiss());

        go_set.setOnClickListener(v -> {
            // showdata runs before dismiss, so the view gets the request while this dialog is
            // still on screen.
            view.showdata("go_setUi","go_setUi");
            dismiss();
        });

    }

    public void show() {
        dialog.show();
    }

    /**
     * Appends the currency suffix, so "12" becomes "12元". The TextView keeps this text, so a later
     * plain show() displays the last amount set here.
     */
    public void show(String money) {
        textyuan.setText(money+"元");
        dialog.show();
    }


    public void hide() {
        dialog.hide();
    }


    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * 确定键接口
     */
    public interface OnOkClickListener {
        public void onOkClick();
    }

    public GoSetDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }




}
