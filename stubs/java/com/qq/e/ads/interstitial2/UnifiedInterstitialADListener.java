// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (not served by the registry; ads).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
