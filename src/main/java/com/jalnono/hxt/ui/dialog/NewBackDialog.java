/*
 * Hosts two page views in one dialog: tt_1, a GamePlayerFragmentView, and tt_2, a
 * GameHighFragmentView, both given apptoken at construction. Each tab click swaps which label of
 * its text/image pair is visible, which page is visible, and records curent_page. Only tab 2
 * reloads its page on click. show() always resets to tab 1, displays the dialog and reloads that
 * page through refresh(). destrodyView cancels both page views.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.fragment.dg.GameHighFragmentView;
import com.jalnono.hxt.ui.fragment.dg.GamePlayerFragmentView;

public class NewBackDialog {

    Dialog dialog;
    private Context context;
    ImageView close_click;
    private OnOkClickListener onOkClickListener;//自定义接口


    GamePlayerFragmentView tt_1;


    GameHighFragmentView tt_2;

    String apptoken ="";


    boolean is_first = false;
    /**
     * 0 means tt_1 is the current page and any other value means tt_2. refresh() reads this value
     * to pick the page to reload.
     */
    int curent_page = 0;

    FrameLayout layout_main;


    /**
     * Each tab has a text label (_n) shown when it is not selected and an image (_y) shown when it
     * is. The handlers keep exactly one of each pair visible.
     */
    TextView bt_1_n;
    TextView bt_2_n;


    ImageView bt_1_y;
    ImageView bt_2_y;


    RelativeLayout tab_1_click;
    RelativeLayout tab_2_click;





    public NewBackDialog(Context context,String apptoken) {

        this.apptoken = apptoken;

        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.newbackdialog);// 自定义对话框布局


        layout_main = (FrameLayout) dialog.findViewById(R.id.layout_main);

        tt_1 = (GamePlayerFragmentView) dialog.findViewById(R.id.tt_1);
        // Each page gets the token here, before any refresh_ui call can happen.
        tt_1.setApptoken(apptoken);


        tt_2 = (GameHighFragmentView) dialog.findViewById(R.id.tt_2);
        tt_2.setApptoken(apptoken);

        close_click = (ImageView) dialog.findViewById(R.id.close_click);

        bt_1_n = (TextView) dialog.findViewById(R.id.bt_1_n);
        bt_2_n = (TextView) dialog.findViewById(R.id.bt_2_n);

        bt_1_y = (ImageView) dialog.findViewById(R.id.bt_1_y);
        bt_2_y = (ImageView) dialog.findViewById(R.id.bt_2_y);

        tab_1_click = (RelativeLayout) dialog.findViewById(R.id.tab_1_click);
        tab_2_click = (RelativeLayout) dialog.findViewById(R.id.tab_2_click);

        close_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


        tab_1_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting tab 1 does not reload tt_1. It keeps the data from the last show() or
                // refresh().
                bt_1_n.setVisibility(View.GONE);
                bt_1_y.setVisibility(View.VISIBLE);

                bt_2_n.setVisibility(View.VISIBLE);
                bt_2_y.setVisibility(View.GONE);


                tt_1.setVisibility(View.VISIBLE);
                tt_2.setVisibility(View.GONE);


                curent_page=0;

            }
        });


        tab_2_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bt_1_n.setVisibility(View.VISIBLE);
                bt_1_y.setVisibility(View.GONE);

                bt_2_n.setVisibility(View.GONE);
                bt_2_y.setVisibility(View.VISIBLE);


                tt_1.setVisibility(View.GONE);
                tt_2.setVisibility(View.VISIBLE);


                curent_page=1;

                // tt_2 is reloaded each time its tab is chosen, after it has been made visible.
                tt_2.refresh_ui();

            }
        });






    }

    /**
     * Both views are cancelled whichever is showing. The dialog itself is not dismissed here.
     */
    public void destrodyView() {

        tt_1.cancel();
        tt_2.cancel();
    }

    public void show() {
        // The tab state is reset on every show, so reopening always starts on tab 1 whatever tab
        // was last chosen.
        bt_1_n.setVisibility(View.GONE);
        bt_1_y.setVisibility(View.VISIBLE);

        bt_2_n.setVisibility(View.VISIBLE);
        bt_2_y.setVisibility(View.GONE);


        tt_1.setVisibility(View.VISIBLE);
        tt_2.setVisibility(View.GONE);


        curent_page=0;

        dialog.show();

        // This runs after dialog.show(). Since curent_page was just set to 0, it reloads tt_1.
        refresh();//刷新当前页

    }

    /**
     * Reloads only the visible page. For example, after tapping tab 2, curent_page is 1 and
     * tt_2.refresh_ui() runs.
     */
    public void refresh(){
        if(curent_page == 0){
           tt_1.refresh_ui();
        }else{
            tt_2.refresh_ui();
        }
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

    public NewBackDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

}
