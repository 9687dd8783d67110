/*
 * Holds balance-related values as a plain mutable object. Each of its seven private fields is read
 * and written only through a matching getter and setter, with no checks or conversions. The rates
 * and money amounts are kept as strings, so any arithmetic on them needs parsing by the caller.
 */
package com.jalnono.hxt.bean;

public class BlanceBean {
    private String common_rate;
    private String vip_rate;
    private String money;
    /**
     * Unset, this int reads as 0, while the string fields read as null.
     */
    private int is_first_tixian;

    public String getCommon_rate() {
        return common_rate;
    }

    public void setCommon_rate(String common_rate) {
        this.common_rate = common_rate;
    }

    public String getVip_rate() {
        return vip_rate;
    }

    public void setVip_rate(String vip_rate) {
        this.vip_rate = vip_rate;
    }

    public int getIs_first_tixian() {
        return is_first_tixian;
    }

    public void setIs_first_tixian(int is_first_tixian) {
        this.is_first_tixian = is_first_tixian;
    }

    private String total;

    private String game_money;
    private String share_money;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGame_money() {
        return game_money;
    }

    public void setGame_money(String game_money) {
        this.game_money = game_money;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }
}
