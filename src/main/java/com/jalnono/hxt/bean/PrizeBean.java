/*
 * Prize record with two int ids and a number kept as a string.
 */
package com.jalnono.hxt.bean;

public class PrizeBean {

    private int id;
    private int wid;
    private String number;

    public int getId() {
        return id;
    }

    public int getWid() {
        return wid;
    }

    public String getNumber() {
        return number;
    }
}
