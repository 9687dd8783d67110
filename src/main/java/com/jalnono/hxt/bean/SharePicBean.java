/*
 * Read-only holder for a src string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class SharePicBean {

    private String src;

    public String getSrc() {
        return src;
    }
}
