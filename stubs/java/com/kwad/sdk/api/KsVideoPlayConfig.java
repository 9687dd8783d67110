// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsVideoPlayConfig (no public coordinates; ads).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    private boolean mShowLandscape;

    public static class Builder {
        private final KsVideoPlayConfig mConfig = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) {
            mConfig.mShowLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return mConfig;
        }
    }
}
