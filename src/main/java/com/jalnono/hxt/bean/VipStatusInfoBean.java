/*
 * VIP state: a nickname, two int fields vip and vip_level, and an end time kept as a string, not a
 * date.
 */
package com.jalnono.hxt.bean;

public class VipStatusInfoBean {

    private String nickname;
    private int vip;
    private int vip_level;
    private String vip_end_time;

    public String getNickname() {
        return nickname;
    }

    public int getVip() {
        return vip;
    }

    public int getVip_level() {
        return vip_level;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }
}
