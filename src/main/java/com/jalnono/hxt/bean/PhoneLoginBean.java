/*
 * Read-only holder for a single token string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class PhoneLoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
