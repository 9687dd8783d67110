/*
 * Modal notice shown when no VIP or game role is available. show(t) picks one of two messages, and
 * the confirm button sends the "gocreaterole" tag to an optional AllView before closing. The close
 * button only dismisses the dialog.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.newxy.AllView;

public class NoRoleDialog {
    Dialog dialog;
    private Context context;

    private SuperTextView iKoneClick;
    private SuperTextView quckOpenClick;
    private TextView mmtxt;

    /**
     * Receiver of the confirm action; it may be null, in which case confirming just closes the
     * dialog.
     */
    private AllView allView;

    public AllView getAllView() {
        return allView;
    }

    public void setAllView(AllView allView) {
        this.allView = allView;
    }

    public NoRoleDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.noroledialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        initView();
        iKoneClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        quckOpenClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allView != null) {
                    // The same string is passed as both the payload and the tag, so a receiver can
                    // switch on either.
                    allView.callBack("gocreaterole", "gocreaterole");
                }
                dismiss();

            }
        });

    }

    /**
     * Only t 0 and 1 set the message; any other value leaves mmtxt with whatever text it already
     * has, from the layout or an earlier call.
     */
    public void show(int t) {
        if (t == 0) {
            mmtxt.setText("您还没有开通VIP省钱卡哦~");
        } else if (t == 1) {
            mmtxt.setText("只有开通VIP才可以发起邀请哦");
        }
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void initView() {
        iKoneClick = (SuperTextView) dialog.findViewById(R.id.i_kone_click);
        quckOpenClick = (SuperTextView) dialog.findViewById(R.id.quck_open_click);
        mmtxt = (TextView) dialog.findViewById(R.id.mmtxt);
    }

    private OnOkClickListener onOkClickListener;

    /**
     * Returns this for chaining, the same as in the other dialogs here.
     */
    public NoRoleDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
