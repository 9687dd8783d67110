/*
 * Holds two read-only ints, count and num, which default to 0.
 */
package com.jalnono.hxt.bean;

public class GameVideoPopupBean {

    private int count;
    private int num;

    public int getCount() {
        return count;
    }

    public int getNum() {
        return num;
    }
}
