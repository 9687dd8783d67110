/*
 * Handles GDT reward-video callbacks for a RewardVideoListener. On load it dismisses the dialog
 * and asks GdtADUtils.showAD to play the stored ad. When the video completes, it reports
 * completion. On error it shows a toast, dismisses the dialog and records an analytics failure
 * event.
 */
package com.jalnono.hxt.utils;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.listener.RewardVideoListener;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

class GdtRewardVideoListener implements RewardVideoADListener {

    final LoadingDialog dialog;
    final WeakReference reference;
    final RewardVideoListener listener;

    GdtRewardVideoListener(LoadingDialog loadingDialog, WeakReference weakReference, RewardVideoListener lisener) {
        dialog = loadingDialog;
        reference = weakReference;
        listener = lisener;
    }

    @Override
    public void onADLoad() {
        GdtADUtils.disMissDialog(dialog, reference);
        // Playback goes through showAD's checks, so an ad that was already shown or is near expiry
        // produces a toast instead of playing.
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

    }

    @Override
    public void onVideoComplete() {
        GdtADUtils.disMissDialog(dialog, reference);
        // Completion is reported when the video finishes, not from onReward; a null listener is
        // skipped.
        if (listener != null) listener.playCompletion();
    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {
        ToastUtils.showToast("未获取到广告");
        GdtADUtils.disMissDialog(dialog, reference);
        // Logs the failure under the custom event id "event_game_ad_failure" with the application
        // context, so it does not depend on the activity.
        MobclickAgent.onEvent(BaseApplication.getAppContext(), "event_game_ad_failure");
    }
}
