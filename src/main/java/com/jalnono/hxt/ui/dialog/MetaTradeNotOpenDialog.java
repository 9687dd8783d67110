/*
 * A dialog with fixed content and two taps: close dismisses it, and invite calls the optional
 * listener and then dismisses. The listener is read when the tap happens, so it can be set any
 * time before then.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.jalnono.hxt.R;

/**
 * Tells that trading is not open yet; invite goes to the listener set with setOnOkClickListener.
 */
public class MetaTradeNotOpenDialog {

    Dialog dialog;
    private OnClickListener onClickListener;

    public MetaTradeNotOpenDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_meta_trade_not_open);
        ImageView icClose = dialog.findViewById(R.id.iv_close);
        ImageView ivInvite = dialog.findViewById(R.id.iv_invite);
        icClose.setOnClickListener(v -> dismiss());
        ivInvite.setOnClickListener(v -> {
            // With no listener set, the invite tap only closes the dialog.
            if (onClickListener != null) {
                onClickListener.onInvite();
            }
            dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnClickListener {
        void onInvite();
    }

    /**
     * Returns this for chaining, e.g. new
     * MetaTradeNotOpenDialog(ctx).setOnOkClickListener(l).show().
     */
    public MetaTradeNotOpenDialog setOnOkClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
