/*
 * Prompts the user to open a VIP membership, with the text and the destination both chosen by the
 * type passed to show. show stores the type in m_type. The confirm button reads it at click time:
 * 0 starts MemberCenterAc, any other value starts OpenVipAc, and then the dialog closes. The
 * cancel button only closes the dialog.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.ac.MemberCenterAc;
import com.jalnono.hxt.ui.hxt.ac.OpenVipAc;

/**
 * type 0未开通会员 1发起邀请需开通VIP
 * */
public class VipDialog {

    private OnOkClickListener onOkClickListener;

    private SuperTextView iKoneClick;
    private SuperTextView quckOpenClick;
    private TextView mmtxt;

    /**
     * Defaults to 0, so if confirm is reached before any show it goes to MemberCenterAc.
     */
    private int m_type=0;

    private Context context;
    Dialog dialog;

    public VipDialog(Context mContext){
        this.context = mContext;
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.vipdialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // This is evaluated on each click, so it follows the type from the most recent
                // show call.
                Class c = (m_type == 0)?MemberCenterAc.class: OpenVipAc.class;
                context.startActivity(new Intent(context, c));
                dismiss();
            }
        });
    }

    public void show(int type){
        m_type = type;
        // Types other than 0 and 1 keep whatever text mmtxt last had, but they still route confirm
        // to OpenVipAc.
        if(type == 0){
            mmtxt.setText("您暂未开通赚钱卡VIP");
        }else if(type == 1){
            mmtxt.setText("只有开通VIP才可以发起邀请哦");
        }
        dialog.show();
    }

    public void hide(){
        dialog.hide();
    }

    public void dismiss(){
        dialog.dismiss();
    }


    private void initView() {
        iKoneClick = dialog.findViewById(R.id.i_kone_click);
        quckOpenClick = dialog.findViewById(R.id.quck_open_click);
        mmtxt = (TextView) dialog.findViewById(R.id.mmtxt);
    }


    public VipDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }


    public interface OnOkClickListener {
        void onOkClick();
    }




}
