/*
 * Shows a dialog from the dialog_meta_experience layout. Both the close image and the invite image
 * only dismiss it. setData formats the bean's show money into an HTML sentence with the figure
 * coloured and enlarged, renders it through Html.fromHtml and shows the dialog.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MetaPropsBean;

public class MetaExperienceDialog {

    Dialog dialog;
    private Context context;

    private TextView tvContent;
    private ImageView icClose;
    private ImageView ivInvite;

    public MetaExperienceDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_meta_experience);// 自定义对话框布局
        tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        icClose = (ImageView) dialog.findViewById(R.id.iv_close);
        ivInvite = (ImageView) dialog.findViewById(R.id.iv_invite);

        icClose.setOnClickListener(v -> dismiss());

        ivInvite.setOnClickListener(v -> dismiss());
    }



    public void show() {
        dialog.show();
    }

    public void setData(MetaPropsBean money) {
        // %s inserts getShow_money() as text. For example, "1.5" produces
        // "...<big>1.5</big></font>元...". The money argument must be non-null because the getter
        // is called on it.
        String text = String.format("体验金收益已到账<font color=\"#FF3665\"><big>%s</big></font>元继续解锁元宇宙道具可为您持续赚取收益", money.getShow_money());
        tvContent.setText(Html.fromHtml(text));
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }


    public void dismiss() {
        dialog.dismiss();
    }



}
