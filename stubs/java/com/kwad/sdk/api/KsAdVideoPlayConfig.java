// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsAdVideoPlayConfig (no public coordinates; ads).
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    /**
     * Stored only; no stub code reads them, so playback is unaffected.
     */
    private boolean mVideoSoundEnable;
    private boolean mDataFlowAutoStart;

    public static class Builder {
        private final KsAdVideoPlayConfig mConfig = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            mConfig.mVideoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            mConfig.mDataFlowAutoStart = autoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return mConfig;
        }
    }
}
