/*
 * Read-only holder for a single URL string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class NativeDownd {

    private String url;

    public String getUrl() {
        return url;
    }
}
