/*
 * Holds one partner summary as a plain mutable object of eighteen private fields. Each field is
 * read and written only by its matching getter and setter, without checks. The fields fall into a
 * common and a high group, each with bonus, left and limit values, plus totals, three int counts
 * and profile strings such as nickname and headimg. Money values and times are all strings, so
 * callers parse them before any arithmetic or date handling.
 */
package com.jalnono.hxt.bean;

public class PartnerInfoBean {
    private String total_money;
    /**
     * common_bonus, common_left and common_limit pair field for field with the high_ fields below.
     * Nothing ties a left value to its bonus or limit, so keeping them consistent is up to whoever
     * sets them.
     */
    private String common_bonus;
    private String common_left;
    private String high_bonus;
    private String high_left;
    private String common_limit;
    private String high_limit;
    private String my_partner_code;
    /**
     * my_partner is an int while my_partner_code is a string; the two are stored independently,
     * and neither setter updates the other.
     */
    private int my_partner;
    private int baoming_count;
    private int bonus_count;
    /**
     * bonus_time and active_time are stored as raw strings, so their format is whatever the setter
     * is given.
     */
    private String bonus_time;
    private String active_time;
    private String my_charge;
    private String my_bonus;
    private String headimg;
    private String nickname;
    /**
     * rule_url is kept as plain text; nothing here checks that it is a well-formed link.
     */
    private String rule_url;

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getCommon_bonus() {
        return common_bonus;
    }

    public void setCommon_bonus(String common_bonus) {
        this.common_bonus = common_bonus;
    }

    public String getCommon_left() {
        return common_left;
    }

    public void setCommon_left(String common_left) {
        this.common_left = common_left;
    }

    public String getHigh_bonus() {
        return high_bonus;
    }

    public void setHigh_bonus(String high_bonus) {
        this.high_bonus = high_bonus;
    }

    public String getHigh_left() {
        return high_left;
    }

    public void setHigh_left(String high_left) {
        this.high_left = high_left;
    }

    public String getCommon_limit() {
        return common_limit;
    }

    public void setCommon_limit(String common_limit) {
        this.common_limit = common_limit;
    }

    public String getHigh_limit() {
        return high_limit;
    }

    public void setHigh_limit(String high_limit) {
        this.high_limit = high_limit;
    }

    public String getMy_partner_code() {
        return my_partner_code;
    }

    public void setMy_partner_code(String my_partner_code) {
        this.my_partner_code = my_partner_code;
    }

    public int getMy_partner() {
        return my_partner;
    }

    public void setMy_partner(int my_partner) {
        this.my_partner = my_partner;
    }

    public int getBaoming_count() {
        return baoming_count;
    }

    public void setBaoming_count(int baoming_count) {
        this.baoming_count = baoming_count;
    }

    public int getBonus_count() {
        return bonus_count;
    }

    public void setBonus_count(int bonus_count) {
        this.bonus_count = bonus_count;
    }

    public String getBonus_time() {
        return bonus_time;
    }

    public void setBonus_time(String bonus_time) {
        this.bonus_time = bonus_time;
    }

    public String getMy_charge() {
        return my_charge;
    }

    public void setMy_charge(String my_charge) {
        this.my_charge = my_charge;
    }

    public String getMy_bonus() {
        return my_bonus;
    }

    public void setMy_bonus(String my_bonus) {
        this.my_bonus = my_bonus;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

}
