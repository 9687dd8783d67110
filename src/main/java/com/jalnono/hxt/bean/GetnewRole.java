/*
 * Carries an end value and a money amount, both as strings.
 */
package com.jalnono.hxt.bean;

public class GetnewRole {

    private String end;
    private String money;

    public String getEnd() {
        return end;
    }

    public String getMoney() {
        return money;
    }
}
