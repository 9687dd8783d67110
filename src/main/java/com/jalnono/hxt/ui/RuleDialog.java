/*
 * Wraps a Dialog around the ruledialog layout, which holds an ActivityView that receives the app
 * token at construction. show displays the dialog and then asks that view to redraw, and the close
 * icon dismisses it.
 */
package com.jalnono.hxt.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.fragment.dg.ActivityView;

public class RuleDialog {
    ActivityView tt_1;
    private Context context;
    Dialog dialog;
    String apptoken="";
    boolean is_first=false;
    public RuleDialog(Context context,String appto) {
        apptoken=appto;
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.ruledialog);
        tt_1 = (ActivityView) dialog.findViewById(R.id.tt_1);
        close_click= (ImageView) dialog.findViewById(R.id.close_click);
        // The token reaches the view here, before any refresh_ui call, because refresh runs only
        // from show or from callers after construction.
        tt_1.setApptoken(appto);
        close_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    ImageView close_click;

    public void show() {
        dialog.show();
        refresh();
    }
    public void refresh()
    {
        tt_1.refresh_ui();
    }
    /**
     * hide keeps the dialog for a later show, while dismiss tears its window down; both leave tt_1
     * and the token in place.
     */
    public void hide() {
        dialog.hide();
    }
    public void dismiss() {
        dialog.dismiss();
    }

    public RuleDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }
    private OnOkClickListener onOkClickListener;
    public interface OnOkClickListener {
        void onOkClick();
    }
}
