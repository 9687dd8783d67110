package com.jalnono.hxt.ui.hxt.bean;

public class CommanData {

    private int code;
    private String msg;
    // Read back as text by UtilsDataManager.getdataCode (the vip_buyVip pay payload).
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
