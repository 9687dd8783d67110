/*
 * Holds a money string and two int fields, is_new_role and is_tixian, through plain getters and
 * setters; both ints read 0 until set.
 */
package com.jalnono.hxt.bean;

public class NewRoleBean {

    private String money;
    private int is_new_role;
    private int is_tixian;

    public int getIs_new_role() {
        return is_new_role;
    }

    public void setIs_new_role(int is_new_role) {
        this.is_new_role = is_new_role;
    }

    public int getIs_tixian() {
        return is_tixian;
    }

    public void setIs_tixian(int is_tixian) {
        this.is_tixian = is_tixian;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
