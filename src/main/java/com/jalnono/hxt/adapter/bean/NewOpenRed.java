/*
 * Read-only holder for three strings: money, balance and new_open_shengyu. It has getters and no
 * setters.
 */
package com.jalnono.hxt.adapter.bean;

public class NewOpenRed {

    private String money;
    private String balance;
    private String new_open_shengyu;

    public String getMoney() {
        return money;
    }

    public String getBalance() {
        return balance;
    }

    public String getNew_open_shengyu() {
        return new_open_shengyu;
    }
}
