// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsScene (no public coordinates; ads).
package com.kwad.sdk.api;

/** What an ad request asks for: the placement (posId), how many ads, their width and orientation. */
public class KsScene {

    private final long mPosId;
    private int mAdNum = 1;

    private KsScene(long posId) {
        mPosId = posId;
    }

    long getPosId() {
        return mPosId;
    }

    int getAdNum() {
        return mAdNum;
    }

    public static class Builder {
        private final KsScene mScene;

        public Builder(long posId) {
            mScene = new KsScene(posId);
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder adNum(int adNum) {
            mScene.mAdNum = adNum;
            return this;
        }

        public KsScene build() {
            return mScene;
        }
    }
}
