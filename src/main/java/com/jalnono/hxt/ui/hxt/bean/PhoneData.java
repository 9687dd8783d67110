/*
 * Server reply with code and msg, whose data block holds a single phone number string.
 */
package com.jalnono.hxt.ui.hxt.bean;

public class PhoneData {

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

        /**
         * Kept as text, so leading zeros or a plus sign are preserved.
         */
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
