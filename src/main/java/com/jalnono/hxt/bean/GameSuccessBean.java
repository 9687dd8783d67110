/*
 * Carries a response code and a message, both read-only.
 */
package com.jalnono.hxt.bean;

public class GameSuccessBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
