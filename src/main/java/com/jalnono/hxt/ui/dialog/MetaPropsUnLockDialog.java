/*
 * Shows a dialog from the dialog_meta_props_unlock layout announcing that a prop is unlocked and
 * what it earns daily. setData renders an HTML sentence with the prop's money into tvContent and
 * shows the dialog. Both images only dismiss it.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MetaPropsBean;

public class MetaPropsUnLockDialog {

    Dialog dialog;
    private Context context;

    private ImageView icClose;
    private ImageView ivInvite;
    private TextView tvContent;

    public MetaPropsUnLockDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_meta_props_unlock);// 自定义对话框布局
        icClose = (ImageView) dialog.findViewById(R.id.iv_close);
        ivInvite = (ImageView) dialog.findViewById(R.id.iv_invite);
        tvContent = (TextView) dialog.findViewById(R.id.tv_content);

        icClose.setOnClickListener(v -> dismiss());

        ivInvite.setOnClickListener(v -> {
            dismiss();
        });

    }

    public void setData(MetaPropsBean.ListBean money) {
        // For example, getMoney() returning "3" renders "武器已解锁每日为你赚取" followed by 3 in the
        // highlighted font and "元".
        String text = String.format("武器已解锁每日为你赚取<font color=\"#FF3665\"><big>%s</big></font>元", money.getMoney());
        tvContent.setText(Html.fromHtml(text));
        show();
    }


    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }


    public void dismiss() {
        dialog.dismiss();
    }


}
