/*
 * Response envelope with a string code, a message and a nested data object; getData returns null
 * until the data field is assigned.
 */
package com.jalnono.hxt.bean;

public class NewNoticeBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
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
         * Kept as a string, not a boolean or int.
         */
        private String is_new_role;

        public String getIs_new_role() {
            return is_new_role;
        }
    }
}
