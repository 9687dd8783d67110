/*
 * Two int fields, is_first_wheel and quan_num, both 0 until set.
 */
package com.jalnono.hxt.bean;

public class WheelListBean {

    private int is_first_wheel;
    private int quan_num;

    public int getIs_first_wheel() {
        return is_first_wheel;
    }

    public int getQuan_num() {
        return quan_num;
    }
}
