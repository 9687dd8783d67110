/*
 * Shows a dialog from the guanfangqqdialog layout that has a text line and two controls. iv_add
 * only closes it. go_game_click posts a DilogGoQq event on the default EventBus and then closes,
 * so the response happens in whatever subscribes to that event. show(text) fills sign_day_txt
 * before showing.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;

import org.greenrobot.eventbus.EventBus;

public class GuanfangQqDialog {

    Dialog dialog;
    private Context context;
    private RelativeLayout iv_add;
    private ImageView go_game_click;
    private TextView sign_day_txt;
    private OnOkClickListener onOkClickListener;//自定义接口


    public GuanfangQqDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.guanfangqqdialog);// 自定义对话框布局
        iv_add = (RelativeLayout) dialog.findViewById(R.id.iv_add);
        sign_day_txt = (TextView) dialog.findViewById(R.id.sign_day_txt);
        go_game_click = (ImageView) dialog.findViewById(R.id.go_game_click);

        iv_add.setOnClickListener(v -> dismiss());
        go_game_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DilogGoQq is an inner, non-static class, so each event created here holds a
                // reference to this dialog. Subscribers must take GuanfangQqDialog.DilogGoQq as
                // their parameter type to receive it.
                EventBus.getDefault().post(new DilogGoQq());
                dismiss();
            }
        });

    }

    public void show() {
        dialog.show();
    }

    public void show(String text) {
        sign_day_txt.setText(text);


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

    public GuanfangQqDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    /**
     * This is an empty marker event with no data. EventBus delivers it by class alone.
     */
    public class DilogGoQq{

    }

}
