/*
 * Read-only holder for an image URL string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class ShareBackGroundBean {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
