/*
 * Server reply whose data is a plain list of strings, alongside the usual code and msg.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class BounsData {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
