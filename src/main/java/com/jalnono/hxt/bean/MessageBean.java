/*
 * Read-only holder for one int count, which reads 0 until the field is set.
 */
package com.jalnono.hxt.bean;

public class MessageBean {

    private int count;

    public int getCount() {
        return count;
    }
}
