/*
 * Carries a message and a money amount, both as plain strings.
 */
package com.jalnono.hxt.bean;

public class IsBonusBean {

    private String msg;
    private String money;

    public String getMsg() {
        return msg;
    }

    public String getMoney() {
        return money;
    }
}
