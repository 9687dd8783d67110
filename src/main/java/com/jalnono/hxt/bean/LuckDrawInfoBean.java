/*
 * Pairs an int id with a float drawValue, both set by the constructor. With no no-argument
 * constructor, both values must be given at creation.
 */
package com.jalnono.hxt.bean;

public class LuckDrawInfoBean {
    private int id;
    private float drawValue; // 抽奖值

    public LuckDrawInfoBean(int id, float drawValue) {
        this.id = id;
        this.drawValue = drawValue;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getDrawValue() {
        return drawValue;
    }

    public void setDrawValue(float drawValue) {
        this.drawValue = drawValue;
    }
}
