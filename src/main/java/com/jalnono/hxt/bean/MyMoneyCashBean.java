/*
 * Read-only holder for account figures: money, gold and limit amounts and several texts kept as
 * strings, plus int flags and counts. No constructor or setter assigns any field, so a fresh
 * instance returns null for every string and 0 for every int.
 */
package com.jalnono.hxt.bean;

public class MyMoneyCashBean {

    private String money;
    private String new_gold;
    private String limit;
    private String open_limit;
    private String new_open_shengyu;
    private String level;
    private String next_text;
    private int is_vip;
    private String qun_img;
    private String up_nickname;
    /**
     * These three int counts read 0 when never set, so an unset count cannot be told apart from a
     * real zero.
     */
    private int unopen_card;
    private int total_use;
    private int total_yesterday;

    public String getMoney() {
        return money;
    }

    public String getNew_gold() {
        return new_gold;
    }

    public String getLimit() {
        return limit;
    }

    public String getOpen_limit() {
        return open_limit;
    }

    public String getNew_open_shengyu() {
        return new_open_shengyu;
    }

    public String getLevel() {
        return level;
    }

    public String getNext_text() {
        return next_text;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getQun_img() {
        return qun_img;
    }

    public String getUp_nickname() {
        return up_nickname;
    }

    public int getUnopen_card() {
        return unopen_card;
    }

    public int getTotal_use() {
        return total_use;
    }

    public int getTotal_yesterday() {
        return total_yesterday;
    }
}
