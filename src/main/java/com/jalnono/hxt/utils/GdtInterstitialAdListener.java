/*
 * Receives the interstitial ad's callbacks. It dismisses the loading dialog when the ad loads,
 * fails or is exposed. On load it shows GdtADUtils.iad, and on a click it notifies the optional
 * ExpressInteractionListener.
 */
package com.jalnono.hxt.utils;

import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.ui.activity.my.TaskCenterActivity;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 插屏广告
 */
public class GdtInterstitialAdListener implements UnifiedInterstitialADListener {

    final ExpressInteractionListener listener;
    final LoadingDialog dialog;
    final WeakReference reference;

    /**
     * All three values are stored as given. The listener may be null, but the reference must hold
     * an activity whenever disMissDialog runs.
     */
    GdtInterstitialAdListener(ExpressInteractionListener lisener, LoadingDialog loadingDialog, WeakReference weakReference) {
        listener = lisener;
        dialog = loadingDialog;
        reference = weakReference;
    }

    @Override
    public void onADReceive() {
        // The dialog is closed before the interstitial appears so it does not stay on screen over
        // the ad.
        GdtADUtils.disMissDialog(dialog, reference);
        if (GdtADUtils.iad != null) {
            GdtADUtils.iad.show();
            // If the activity has been collected, get() returns null, instanceof is false and the
            // task hint is skipped.
            if (reference.get() instanceof TaskCenterActivity) {
                ToastUtils.showToast("点击下载广告，即可完成任务");
            }
        } else {
            ToastUtils.showToast("请加载广告后再进行展示 ！");
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError adError) {
        GdtADUtils.disMissDialog(dialog, reference);
        // The SDK's error code and message are shown directly to the user, formatted with the
        // default locale.
        ToastUtils.showToast(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        GdtADUtils.disMissDialog(dialog, reference);
    }

    @Override
    public void onADClicked() {//广告点击回调
        // The click is forwarded with null and 0 as its arguments; a null listener skips the call.
        if (listener != null) listener.onAdClicked(null, 0);
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
    }
}
