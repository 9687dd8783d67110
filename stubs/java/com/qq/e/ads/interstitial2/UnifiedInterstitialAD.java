// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD (not served by the registry; ads).
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An interstitial shown in a dialog over the activity: it reports opened and exposure; tapping it
 * reports a click, closing it reports closed.
 */
public class UnifiedInterstitialAD {

    private final Activity mActivity;
    private final UnifiedInterstitialADListener mListener;
    private Dialog mDialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void show() {
        if (mActivity == null || mActivity.isFinishing() || (mDialog != null && mDialog.isShowing())) {
            return;
        }
        TextView view = new TextView(mActivity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#3F51B5"));
        view.setOnClickListener(v -> mListener.onADClicked());
        mDialog = new Dialog(mActivity);
        mDialog.setContentView(view);
        mDialog.setOnDismissListener(d -> mListener.onADClosed());
        mDialog.show();
        mListener.onADOpened();
        mListener.onADExposure();
    }
}
