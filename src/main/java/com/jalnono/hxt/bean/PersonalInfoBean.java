/*
 * Read-only profile data: account name, head image, chat id, gold, a site address and two flags,
 * plus one money amount. All are strings except is_taobao.
 */
package com.jalnono.hxt.bean;

public class PersonalInfoBean {

    private String accountname;
    private String headimg;
    private String wechat;
    private String gold;
    private String gamewebsite;
    /**
     * is_taobao is an int while is_one is a string, so the two flags are checked differently: one
     * by number, the other by string comparison.
     */
    private int is_taobao;
    private String is_one;
    private String one_money;

    public String getAccountname() {
        return accountname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getWechat() {
        return wechat;
    }

    public String getGold() {
        return gold;
    }

    public String getGamewebsite() {
        return gamewebsite;
    }

    public int getIs_taobao() {
        return is_taobao;
    }

    public String getIs_one() {
        return is_one;
    }

    public String getOne_money() {
        return one_money;
    }
}
