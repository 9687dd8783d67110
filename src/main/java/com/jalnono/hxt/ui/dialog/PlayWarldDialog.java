/*
 * Holds one dialog with two show paths. show(bean) writes the reward text from the game popup
 * data, and show(adData, imgUrl) fills the ad block and makes it visible. Both open the same
 * dialog, so calling both shows the reward and the ad together. The ad block starts hidden and,
 * once shown, stays visible for this instance.
 */
package com.jalnono.hxt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * The play reward from the game: what was earned by watching videos, with a native ad below it
 * once one has loaded.
 */
public class PlayWarldDialog {

    Dialog dialog;
    private final Context context;
    private final TextView content_txt;
    private final View ad_layout;
    private final TextView ad_title_txt;
    private final TextView ad_desc_txt;
    private final ImageView ad_img;

    public PlayWarldDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.playwarlddialog);
        content_txt = dialog.findViewById(R.id.content_txt);
        ad_layout = dialog.findViewById(R.id.ad_layout);
        ad_title_txt = dialog.findViewById(R.id.ad_title_txt);
        ad_desc_txt = dialog.findViewById(R.id.ad_desc_txt);
        ad_img = dialog.findViewById(R.id.ad_img);
        // Stays hidden until an ad is supplied through the second show overload.
        ad_layout.setVisibility(View.GONE);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    public void show(GameVideoPopupBean bean) {
        // For example, count 3 and num 150 give 看视频领取了3次奖励，共150金币.
        content_txt.setText("看视频领取了" + bean.getCount() + "次奖励，共" + bean.getNum() + "金币");
        dialog.show();
    }

    public void show(NativeUnifiedADData adData, String imgUrl) {
        ad_title_txt.setText(adData.getTitle());
        ad_desc_txt.setText(adData.getDesc());
        // The image URL comes separately from the ad data and is loaded into ad_img through the
        // app's Glide helper.
        GlideImgManager.loadImg(context, imgUrl, ad_img);
        ad_layout.setVisibility(View.VISIBLE);
        adData.resume();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
