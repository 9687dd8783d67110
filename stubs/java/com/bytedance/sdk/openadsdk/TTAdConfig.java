// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the app id and name, unlike the SDK's fuller builder.
 */
public class TTAdConfig {

    private String mAppId;
    private String mAppName;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public Builder appName(String appName) {
            mConfig.mAppName = appName;
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
