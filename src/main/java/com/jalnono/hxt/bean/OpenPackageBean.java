/*
 * Holds two gold amounts as longs and a video count as an int, read through getters; all three
 * start at zero.
 */
package com.jalnono.hxt.bean;

public class OpenPackageBean {
    private long gold;
    private long need_gold;
    private int video_num;

    public long getGold() {
        return gold;
    }

    public long getNeed_gold() {
        return need_gold;
    }

    public int getVideo_num() {
        return video_num;
    }
}
