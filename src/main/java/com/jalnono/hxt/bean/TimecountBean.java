/*
 * Mutable pair of a time string and an int count, each with a getter and a setter.
 */
package com.jalnono.hxt.bean;

public class TimecountBean {

    private String time;
    private int count;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
