/*
 * Shows a dialog from the numnodialog layout with a level line and an HTML condition text.
 * add_cishu posts a RedOpenDialog.Add_Red_Rule event on the default EventBus and then closes.
 * zhangmo_click starts ShareThemActivity and closes, and iv_add only closes. show(level,
 * tian_jian) fills both texts before showing.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.activity.ShareThemActivity;

import org.greenrobot.eventbus.EventBus;

public class NumNoDialog {

    Dialog dialog;
    private Context context;

    private RelativeLayout iv_add;
    private TextView level_txt;
    private TextView tianjian_txt;

    private ImageView zhangmo_click;
    private ImageView add_cishu;
    private OnOkClickListener onOkClickListener;//自定义接口


    public NumNoDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.numnodialog);// 自定义对话框布局
        iv_add = (RelativeLayout) dialog.findViewById(R.id.iv_add);
        level_txt = (TextView) dialog.findViewById(R.id.level_txt);
        tianjian_txt = (TextView) dialog.findViewById(R.id.tianjian_txt);
        zhangmo_click = (ImageView) dialog.findViewById(R.id.zhangmo_click);
        add_cishu = (ImageView) dialog.findViewById(R.id.add_cishu);


        add_cishu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Add_Red_Rule is created without an enclosing instance, so it is a static nested
                // type. Subscribers for that class receive the event.
                EventBus.getDefault().post(new RedOpenDialog.Add_Red_Rule());

                dismiss();

            }
        });

        iv_add.setOnClickListener(v -> dismiss());

        zhangmo_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No new-task flag is added, so the context must be one that can start an Activity
                // directly. The dialog is dismissed after the start request.
                context.startActivity(new Intent(context, ShareThemActivity.class));
                dismiss();
            }
        });

    }

    public void show() {
        dialog.show();
    }

    /**
     * tian_jian must be non-null because trim() is called on it. It is trimmed and then parsed as
     * HTML. For example, level "3" shows as "LV：3".
     */
    public void show(String level, String tian_jian) {
        Log.i("next-->", tian_jian);
        level_txt.setText("LV："+level);
        tianjian_txt.setText(Html.fromHtml(tian_jian.trim()));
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

    public NumNoDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }


}
