/*
 * Reward entry with a name, a number and an image URL, all kept as strings.
 */
package com.jalnono.hxt.bean;

public class VideoAwardBean {

    private String name;
    private String num;
    private String imgurl;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getImgurl() {
        return imgurl;
    }
}
