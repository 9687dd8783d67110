package com.jalnono.hxt.ui.hxt.bean;

public class CommanData {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
