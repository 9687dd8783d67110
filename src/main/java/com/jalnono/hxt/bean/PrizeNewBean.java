/*
 * Prize entry with an int id, a title, a number and an image URL; the getters only read and
 * nothing here assigns the fields.
 */
package com.jalnono.hxt.bean;

public class PrizeNewBean {

    private int id;
    private String title;
    private String number;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getImg_url() {
        return img_url;
    }
}
