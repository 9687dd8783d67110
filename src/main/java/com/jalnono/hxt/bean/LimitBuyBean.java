/*
 * Holds purchase-related values as a plain mutable object. Snake_case fields such as total,
 * can_buy and the is_show flags sit beside two camelCase fields, isSeleted and buyNum. Every
 * accessor reads or writes one field directly, with no checks, and list is handed out and stored
 * by reference rather than copied.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class LimitBuyBean {

    private int total;
    private int is_show;
    private int can_buy;
    /**
     * Its accessors are isSeleted() and setSeleted(), so under bean naming rules the property is
     * seleted; renaming the field alone leaves those method names unchanged.
     */
    private boolean isSeleted;
    private int buyNum;
    private int is_show_wheel;
    private int jingyan;
    /**
     * money is a string while the counts around it are ints, so it must be parsed before any
     * arithmetic.
     */
    private String money;
    private int is_show_bag;

    private String wheel_url;
    private String game_website;
    private String qu_id;
    /**
     * Null until setList runs; getList returns this same list, so a caller's changes to it show up
     * here.
     */
    private List<String> list;


    public int getIs_show_bag() {
        return is_show_bag;
    }

    public void setIs_show_bag(int is_show_bag) {
        this.is_show_bag = is_show_bag;
    }

    public String getGame_website() {
        return game_website;
    }

    public void setGame_website(String game_website) {
        this.game_website = game_website;
    }

    public String getWheel_url() {
        return wheel_url;
    }

    public void setWheel_url(String wheel_url) {
        this.wheel_url = wheel_url;
    }

    public int getIs_show_wheel() {
        return is_show_wheel;
    }

    public void setIs_show_wheel(int is_show_wheel) {
        this.is_show_wheel = is_show_wheel;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    public int getCan_buy() {
        return can_buy;
    }

    public void setCan_buy(int can_buy) {
        this.can_buy = can_buy;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getJingyan() {
        return jingyan;
    }

    public void setJingyan(int jingyan) {
        this.jingyan = jingyan;
    }

    public String getQu_id() {
        return qu_id;
    }

    public void setQu_id(String qu_id) {
        this.qu_id = qu_id;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
