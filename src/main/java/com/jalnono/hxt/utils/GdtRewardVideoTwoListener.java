/*
 * Handles GDT reward-video callbacks for a RewardVideoTwoLisener. On load it dismisses the loading
 * dialog and plays the ad through GdtADUtils.showAD. It forwards clicks and video completion to
 * the listener. On error it only dismisses the dialog, with no toast or analytics event.
 */
package com.jalnono.hxt.utils;

import com.jalnono.hxt.listener.RewardVideoTwoLisener;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

class GdtRewardVideoTwoListener implements RewardVideoADListener {

    final LoadingDialog dialog;
    final WeakReference reference;
    final RewardVideoTwoLisener listener;

    GdtRewardVideoTwoListener(LoadingDialog loadingDialog, WeakReference weakReference, RewardVideoTwoLisener lisener) {
        dialog = loadingDialog;
        reference = weakReference;
        listener = lisener;
    }

    @Override
    public void onADLoad() {
        GdtADUtils.disMissDialog(dialog, reference);
        GdtADUtils.showAD();
    }

    @Override
    public void onVideoCached() {


    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {
        // Click forwarding is the difference from GdtRewardVideoListener; the null check makes the
        // listener optional.
        if (listener != null) listener.onADClick();
    }

    @Override
    public void onVideoComplete() {
        GdtADUtils.disMissDialog(dialog, reference);
        if (listener != null) listener.playCompletion();
    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {
        // Failure only closes the dialog, so the caller is not told that no ad was shown.
        GdtADUtils.disMissDialog(dialog, reference);
    }
}
