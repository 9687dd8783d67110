/*
 * Modal dialog that lets the user pick a game server from a VipInfoData list and then reports the
 * pick through an AllView callback. The constructor inflates the layout, binds views and wires the
 * adapter and buttons. show() then refills the shared list mlists and preselects its first entry.
 * A row click marks a single entry with state 1 and updates the label. The confirm button passes
 * the current selector and a tag derived from mtype to allView, then dismisses.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.adapter.SelectorVipAdapter;
import com.jalnono.hxt.ui.hxt.bean.VipInfoData;
import com.jalnono.hxt.utils.RecyclerViewHelper;
import com.jalnono.newxy.AllView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

public class HaveRoleDialog {
    Dialog dialog;
    private Context context;

    private SuperTextView iKoneClick;
    private SuperTextView quckOpenClick;
    private TextView mmtxt;
    private AllView allView;

    private ShadowLayout changeQuClick;
    private TextView quTxt;

    private RecyclerView listView;

    public AllView getAllView() {
        return allView;
    }

    public void setAllView(AllView allView) {
        this.allView = allView;
    }

    /**
     * Set by show(t): 0 picks the callback tag "linqu_free", and any other value picks
     * "vip_linqu_free".
     */
    private int mtype;
    public HaveRoleDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.havaroledialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        initView();
        // The adapter receives the mlists instance itself, so the clear and addAll in show() reach
        // it through notifyDataSetChanged. mlists is already non-null here because field
        // initializers run before the constructor body.
        selectorVipAdapter = new SelectorVipAdapter(context, mlists);
        RecyclerViewHelper.initRecyclerViewV(context, listView, false, selectorVipAdapter);
        selectorVipAdapter.setOnItemClickListener(new SelectorVipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VipInfoData.DataDTO.ServerListDTO item, int position) {
                selector = item;
                // Clears every flag before setting the clicked one, so at most one entry has state
                // 1. Clicking position 2 of 4 leaves states 0,0,1,0.
                for (int i = 0; i < mlists.size(); i++) {
                    VipInfoData.DataDTO.ServerListDTO db = mlists.get(i);
                    db.setState(0);

                }

                mlists.get(position).setState(1);
                selectorVipAdapter.notifyDataSetChanged();

                quTxt.setText(mlists.get(position).getServer_name());

            }
        });
        // The server list starts hidden and only appears after changeQuClick is tapped; nothing
        // here hides it again.
        listView.setVisibility(View.INVISIBLE);
        iKoneClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        quckOpenClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an AllView registered, confirming only closes the dialog.
                if (allView != null) {
                    allView.callBack(selector, mtype == 0 ? "linqu_free" : "vip_linqu_free");
                }
                dismiss();


            }
        });
        changeQuClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * The server sent on confirm. It is set to the first entry by show() when the list is
     * non-empty, and replaced on each row click.
     */
    private VipInfoData.DataDTO.ServerListDTO selector;
    private ArrayList<VipInfoData.DataDTO.ServerListDTO> mlists = new ArrayList<>();
    private SelectorVipAdapter selectorVipAdapter;

    /**
     * data.getData() must be non-null, or the call throws. When server_list is null or empty,
     * mlists stays empty and selector and the label keep their earlier values.
     */
    public void show(VipInfoData data, int t) {
        mlists.clear();
        mtype = t;
        if (data.getData().getServer_list() != null && data.getData().getServer_list().size() > 0) {

            mlists.addAll(data.getData().getServer_list());

            selector = mlists.get(0);
            quTxt.setText(mlists.get(0).getServer_name());
        }

        selectorVipAdapter.notifyDataSetChanged();

        dialog.show();
    }

    /**
     * Dialog.hide only hides the window, so the dialog can be shown again; dismiss() removes it.
     */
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
        changeQuClick = (ShadowLayout) dialog.findViewById(R.id.change_qu_click);
        quTxt = (TextView) dialog.findViewById(R.id.qu_txt);
        listView = (RecyclerView) dialog.findViewById(R.id.list_view);

    }

    private OnOkClickListener onOkClickListener;

    /**
     * Returns this so that calls can be chained right after construction.
     */
    public HaveRoleDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
