/*
 * Wraps a list of records, each with a message, a money amount and a creation time, all kept as
 * strings. The outer list reads null until it is filled.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class DetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String msg;
        private String money;
        private String create_time;

        public String getMsg() {
            return msg;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
