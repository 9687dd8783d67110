/*
 * Relays native ad results. On load, the first NativeUnifiedADData is posted on the default
 * EventBus for its subscribers. If no ad comes back, the loading dialog is dismissed.
 */
package com.jalnono.hxt.utils;

import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GdtNativeAdListener implements NativeADUnifiedListener {

    final LoadingDialog dialog;
    final WeakReference reference;

    GdtNativeAdListener(LoadingDialog loadingDialog, WeakReference weakReference) {
        dialog = loadingDialog;
        reference = weakReference;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // An empty list posts nothing. The success path never dismisses the dialog; only onNoAD
        // does.
        if (list.size() > 0) {
            EventBus.getDefault().post(list.get(0));
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        GdtADUtils.disMissDialog(dialog, reference);
    }
}
