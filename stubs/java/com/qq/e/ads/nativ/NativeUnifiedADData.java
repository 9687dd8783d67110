// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.nativ.NativeUnifiedADData (not served by the registry; ads).
package com.qq.e.ads.nativ;

import java.util.List;

/** One native ad's content: its pattern type (1 two images, 3 three images, 4 one image), texts and images. */
public interface NativeUnifiedADData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    void resume();
}
