// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.rewardvideo.ServerSideVerificationOptions (not served by the registry; ads).
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private String mCustomData;
    private String mUserId;

    String getCustomData() {
        return mCustomData;
    }

    String getUserId() {
        return mUserId;
    }

    public static class Builder {
        private final ServerSideVerificationOptions mOptions = new ServerSideVerificationOptions();

        public Builder setCustomData(String customData) {
            mOptions.mCustomData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            mOptions.mUserId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return mOptions;
        }
    }
}
