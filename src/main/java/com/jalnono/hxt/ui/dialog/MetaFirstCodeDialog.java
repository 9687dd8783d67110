/*
 * Shows a dialog from the dialog_meta_first_code layout that states an unlock requirement and the
 * user's progress toward it. setData renders two HTML lines: the fixed friend target with the
 * prop's money, and the current friend count. It then shows the dialog. The invite image calls the
 * registered OnClickListener and closes, while the close image only closes. setOnOkClickListener
 * must be called before the invite image is tapped, because the handler calls the listener without
 * a check.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MetaPropsBean;

public class MetaFirstCodeDialog {

    Dialog dialog;
    private Context context;
    private OnClickListener onClickListener;

    private TextView tvContent;
    private ImageView icClose;
    private TextView tvCountFriends;
    private ImageView ivInvite;

    public MetaFirstCodeDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_meta_first_code);// 自定义对话框布局
        tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        icClose = (ImageView) dialog.findViewById(R.id.iv_close);
        tvCountFriends = (TextView) dialog.findViewById(R.id.tv_count_friends);
        ivInvite = (ImageView) dialog.findViewById(R.id.iv_invite);

        icClose.setOnClickListener(v -> dismiss());

        ivInvite.setOnClickListener(v -> {
            // onInvite runs before dismiss, so the listener acts while the dialog is still
            // showing.
            onClickListener.onInvite();
            dismiss();
        });

    }



    public void show() {
        dialog.show();
    }

    public void setData(int friends, MetaPropsBean.ListBean props) {
        // The friend target 30 is a literal passed to %s, not a parameter. props.getMoney() fills
        // the second %s. For example, money "5" yields "...<big>30</big>人即可解锁...<big>5</big>元".
        String text = String.format("二代好友达到<font color=\"#FFD291\"><big>%s</big></font>人即可解锁,该道具在元宇宙社区每期最少帮你赚<font color=\"#FF3665\"><big>%s</big></font>元", 30, props.getMoney());
        tvContent.setText(Html.fromHtml(text));
       // %d requires an integer, which friends is. For example, friends = 12 renders "已拥有二代好友:"
       // followed by 12 in the highlighted font and "人".
       text = String.format("已拥有二代好友:<font color=\"#FFD291\"><big>%d</big></font>人", friends);
       tvCountFriends.setText(Html.fromHtml(text));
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

    public MetaFirstCodeDialog setOnOkClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

}
