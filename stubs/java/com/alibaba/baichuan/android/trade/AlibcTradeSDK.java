// Stand-in for Alibaba Baichuan's trade SDK: nothing is started, so there is nothing to release.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
