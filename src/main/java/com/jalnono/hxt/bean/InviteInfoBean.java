/*
 * Holds friend and team counts as ints and two contribution amounts as strings. The counts read 0
 * when unset, and the amounts need parsing before arithmetic.
 */
package com.jalnono.hxt.bean;

public class InviteInfoBean {

    private int friend_num;
    private int team_num;
    private String money_gongxian;
    private String gold_gongxian;

    public int getFriend_num() {
        return friend_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public String getMoney_gongxian() {
        return money_gongxian;
    }

    public String getGold_gongxian() {
        return gold_gongxian;
    }
}
