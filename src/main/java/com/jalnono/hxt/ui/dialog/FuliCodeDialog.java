/*
 * Wraps a Dialog with its own style and layout. The layout has two image views and a clickable
 * area that closes the dialog. show(url) starts loading a rounded image into the first image view
 * and then opens the dialog; the plain show opens it as it is. hide and dismiss pass straight
 * through to the wrapped dialog.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.imgloader.GlideImgManager;

public class FuliCodeDialog {
    Dialog dialog;
    private Context context;
    private ImageView wxq_icon,wxt_icon;
    private RelativeLayout iv_add;

    public FuliCodeDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.wxqcodedialog1);
        iv_add = (RelativeLayout) dialog.findViewById(R.id.iv_add);
        wxq_icon = (ImageView) dialog.findViewById(R.id.wxq_icon);
        wxt_icon = (ImageView) dialog.findViewById(R.id.wxt_icon);
        // A tap on this area dismisses the dialog, not hides it, so the dialog window is released.
        iv_add.setOnClickListener(v -> dismiss());
    }

    public void show() {
        dialog.show();
    }

    public void show(String url) {
        // The image load is only started here. It can finish after the dialog is already showing.
        GlideImgManager.loadRoundImg(context,url,wxq_icon);
        dialog.show();
    }

    public void hide() {
        // Dialog.hide only makes the dialog invisible, so a later show brings back the same
        // dialog.
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * It returns this, so calls can be chained, for example
     * setOnOkClickListener(listener).show(url).
     */
    public FuliCodeDialog setOnOkClickListener(OnOkClickListener onOkClickListener){
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    private OnOkClickListener onOkClickListener;
    public interface OnOkClickListener {
        void onOkClick();
    }
}
