/*
 * Server reply whose data block carries a second msg, separate from the top-level msg that goes
 * with code.
 */
package com.jalnono.hxt.ui.hxt.bean;

public class MsgData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
