package com.jalnono.hxt.bean;

/**
 * The member activity: status 0 not a member, 1 can be received, 2 received today; gold is what it gives.
 */
public class ActiveStatusBean {

    private int status;
    private long gold;

    public int getStatus() {
        return status;
    }

    public long getGold() {
        return gold;
    }
}
