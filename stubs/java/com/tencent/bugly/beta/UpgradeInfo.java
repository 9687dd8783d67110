// Stand-in for Tencent Bugly Beta's upgrade description (only the APK address is read).
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String apkUrl;
}
