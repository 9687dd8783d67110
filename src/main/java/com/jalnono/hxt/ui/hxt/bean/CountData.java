/*
 * Plain holder of a type, a count, a vip flag and a bonus amount as text. Every field has a
 * setter, but bonus_money has no getter.
 */
package com.jalnono.hxt.ui.hxt.bean;

public class CountData {

    private int type;
    private int count;
    private int vip;
    private String bonus_money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setBonus_money(String bonus_money) {
        this.bonus_money = bonus_money;
    }
}
