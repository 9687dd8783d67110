// Stand-in for the KF5 SDK's request callback.
package com.kf5.sdk.system.internet;

public interface HttpRequestCallBack {
    void onSuccess(String result);

    void onFailure(String result);
}
