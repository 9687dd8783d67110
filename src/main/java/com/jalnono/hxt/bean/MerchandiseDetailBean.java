/*
 * Read-only holder for a single title string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class MerchandiseDetailBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
