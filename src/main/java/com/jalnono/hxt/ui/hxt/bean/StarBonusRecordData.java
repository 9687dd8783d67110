/*
 * Server reply for bonus records: code and msg, then a data block with a record list and a count.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class StarBonusRecordData {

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
         * getList returns this field itself, so changes made through it alter the bean.
         */
        private List<StarBonusRecordDataList> list;
        private int count;

        public List<StarBonusRecordDataList> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * One record, with every field kept as a string as sent. create_time and money need parsing
     * before any sorting or arithmetic.
     */
    public static class StarBonusRecordDataList {

        private String create_time;
        private String type;
        private String money;
        private String status_text;
        private String msg;

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getMsg() {
            return msg;
        }
    }
}
