/*
 * Shows a modal notice about the withdrawal service charge. The dialog is built once in the
 * constructor from the servicechargedialog layout, and each show call fills it in from a rate.
 * show(rate) formats the rate into two texts, colours the reduced figure, then opens the dialog.
 * The left button only closes the dialog. The right button reports "gogame" to the AllView set
 * through setAllView and then closes, so setAllView must come before that button can be used.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.newxy.AllView;

public class ServiceChargeDialog {

    private OnOkClickListener onOkClickListener;

    private TextView mmtxt;
    private TextView mmtxt1;
    private SuperTextView iKoneClick;
    private SuperTextView quckOpenClick;

    Context context;
    Dialog dialog;

    private AllView allView;

    String mm1 = "游戏内完成首充即可减至";
    String mm2 = "%手续费~";
    String tt = "";

    public AllView getAllView() {
        return allView;
    }

    public void setAllView(AllView allView) {
        this.allView = allView;
    }

    public ServiceChargeDialog(Context mContext){
        this.context = mContext;
        dialog = new Dialog(mContext, R.style.dialog);;
        // setContentView must run before initView, because the findViewById lookups there search
        // this inflated layout.
        dialog.setContentView(R.layout.servicechargedialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With this set, touching outside the dialog cancels it, just like the left button.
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
                allView.callBack("","gogame");
                dismiss();
            }
        });
    }


    public void show(double rate){
        // rate is taken as a fraction and rounded to two decimals: 0.05 gives
        // Math.round(500)/100.0 = 5.0, shown as 5.0%.
        mmtxt.setText("提现将收取" + Math.round(rate*10000)/100.0 + "%手续费");
        tt = mm1+Math.round(rate*1000)/100.0+ mm2;
        SpannableStringBuilder style = new SpannableStringBuilder(tt);
        // The span starts right after mm1 and ends one character past the number, so both the
        // number and the % after it are coloured. For a tt ending in "0.5%手续费~" it covers "0.5%".
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ttm)), mm1.length(), tt.length() - mm2.length()+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mmtxt1.setText(style);
        dialog.show();
    }

    public void hide(){
        // hide keeps the dialog for a later show, while dismiss releases its window.
        dialog.hide();
    }
    public void dismiss(){
        dialog.dismiss();
    }

    private void initView() {
        mmtxt = (TextView) dialog.findViewById(R.id.mmtxt);
        mmtxt1 = (TextView) dialog.findViewById(R.id.mmtxt1);
        iKoneClick = dialog.findViewById(R.id.i_kone_click);
        quckOpenClick = dialog.findViewById(R.id.quck_open_click);
    }


    public ServiceChargeDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }


    public interface OnOkClickListener {
        void onOkClick();
    }




}
