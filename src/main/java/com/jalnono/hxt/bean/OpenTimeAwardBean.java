/*
 * Read-only holder for a money amount kept as a string, not a number.
 */
package com.jalnono.hxt.bean;

public class OpenTimeAwardBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
