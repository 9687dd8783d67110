/*
 * Shows a dialog from the dialog_meta_props_not_open layout describing what a locked prop would
 * earn. setData formats the prop's money into an HTML sentence, renders it into tvContent and
 * shows the dialog itself. The invite image calls the registered OnClickListener and then closes,
 * while the close image only closes. setOnOkClickListener must be called before the invite image
 * is tapped, because the handler calls the listener directly.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MetaPropsBean;

public class MetaPropsNotOpenDialog {

    Dialog dialog;
    private Context context;
    private OnClickListener onClickListener;

    private ImageView icClose;
    private ImageView ivInvite;
    private TextView tvContent;

    public MetaPropsNotOpenDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_meta_props_not_open);// 自定义对话框布局
        icClose = (ImageView) dialog.findViewById(R.id.iv_close);
        ivInvite = (ImageView) dialog.findViewById(R.id.iv_invite);
        tvContent = (TextView) dialog.findViewById(R.id.tv_content);

        icClose.setOnClickListener(v -> dismiss());

        ivInvite.setOnClickListener(v -> {
            // The listener is notified first and the dialog is dismissed afterwards.
            onClickListener.onInvite();
            dismiss();
        });

    }

    /**
     * Callers need not call show() after this, because it is called at the end.
     */
    public void setData(MetaPropsBean.ListBean money) {
        // For example, getMoney() returning "2" yields "...多帮你赚<big>2</big>元" with 2 coloured and
        // enlarged.
        String text = String.format("解锁该道具在元宇宙社区上线后每日至少多帮你赚<font color=\"#FF3665\"><big>%s</big></font>元", money.getMoney());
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


    /**
     * 确定键接口
     */
    public interface OnClickListener {
        public void onInvite();
    }

    public MetaPropsNotOpenDialog setOnOkClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

}
