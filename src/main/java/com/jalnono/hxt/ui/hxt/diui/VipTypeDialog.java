/*
 * Lets the user pick one of three VIP payment options and confirm the purchase. Each option row
 * calls changeIcon, which records a pay type and marks only that row's check icon. The confirm
 * button passes the current pay type to the AllView with the tag "buyVip_d" and closes the dialog.
 * show fills in the amount due and the user's balance from a VipInfoData before opening. The icon
 * list is filled in the constructor in row order, because changeIcon finds icons by index.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.bean.VipInfoData;
import com.jalnono.newxy.AllView;

import java.util.ArrayList;

public class VipTypeDialog {


    private OnOkClickListener onOkClickListener;

    private RelativeLayout pay1Click;
    private RelativeLayout pay2Click;
    private RelativeLayout pay3Click;
    private ImageView payOkClick;

    private ImageView p1SIcon;
    private ImageView p2SIcon;
    private ImageView p3SIcon;
    private TextView payMoneyTxt;
    private TextView myHxtMoneyTxt;

    private View disss_click;

    private Context context;
    Dialog dialog;
    /**
     * Holds the three check icons in row order, index 0 to 2, for changeIcon to address.
     */
    private ArrayList<ImageView> mlists = new ArrayList<>();
    private AllView allView;

    /**
     * Starts at 3, the same value the first row sets, so confirming without any tap sends 3.
     */
    private int payType = 3;

    public AllView getAllView() {
        return allView;
    }

    public void setAllView(AllView allView) {
        this.allView = allView;
    }

    public VipTypeDialog(Context mContext){
        this.context = mContext;
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.viptypedialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(true);
        initView();
        mlists.add(p1SIcon);
        mlists.add(p2SIcon);
        mlists.add(p3SIcon);
        // Rows map to pay types in reverse: row 1 sets 3, row 2 sets 2 and row 3 sets 1. The index
        // passed is always the row's own position.
        pay1Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeIcon(3,0);
            }
        });
        pay2Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeIcon(2,1);
            }
        });
        pay3Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeIcon(1,2);
            }
        });
        disss_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        payOkClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no AllView is set, confirm only closes the dialog and the choice is dropped.
                if(allView!=null)
                    allView.callBack(payType,"buyVip_d");
                dismiss();
            }
        });
    }


    /**
     * Every icon is first reset to coman_0, then only the one at index is given coman_1. An index
     * outside 0 to 2 leaves all three unmarked but still sets payType. For changeIcon(2,1),
     * payType becomes 2 and the second icon is marked.
     */
    public void changeIcon(int pp,int index){
        payType = pp;
        for(int i=0;i<mlists.size();i++){
            mlists.get(i).setImageResource(R.mipmap.coman_0);
            if(index == i)
            mlists.get(i).setImageResource(R.mipmap.coman_1);
        }
    }

    public void show(VipInfoData data){
        // Both values come straight from data.getData() with 元 appended and no number formatting.
        payMoneyTxt.setText("支付金额："+data.getData().getVip_money()+"元");
        myHxtMoneyTxt.setText(data.getData().getBonus_money()+"元");
        dialog.show();
    }

    public void hide(){
        dialog.hide();
    }

    public void dismiss(){
        dialog.dismiss();
    }


    private void initView() {
        disss_click = (View) dialog.findViewById(R.id.disss_click);
        pay1Click = dialog.findViewById(R.id.pay_1_click);
        myHxtMoneyTxt = dialog.findViewById(R.id.my_hxt_money_txt);
        p1SIcon = dialog.findViewById(R.id.p1_s_icon);
        pay2Click = dialog.findViewById(R.id.pay_2_click);
        p2SIcon = dialog.findViewById(R.id.p2_s_icon);
        pay3Click = dialog.findViewById(R.id.pay_3_click);
        p3SIcon = dialog.findViewById(R.id.p3_s_icon);
        payOkClick = dialog.findViewById(R.id.pay_ok_click);
        payMoneyTxt = dialog.findViewById(R.id.pay_money_txt);
    }


    public VipTypeDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }


    public interface OnOkClickListener {
        void onOkClick();
    }


}
