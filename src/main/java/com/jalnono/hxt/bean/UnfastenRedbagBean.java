/*
 * Stores a single double, getred, which reads as 0.0 until set.
 */
package com.jalnono.hxt.bean;

public class UnfastenRedbagBean {

    private double getred;

    public double getGetred() {
        return getred;
    }

    public void setGetred(double getred) {
        this.getred = getred;
    }
}
