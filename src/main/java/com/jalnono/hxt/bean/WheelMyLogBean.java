/*
 * Wraps a list of log rows, each a message and a time string; getList returns null when the list
 * was never set.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class WheelMyLogBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String msg;
        private String time;

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }
    }
}
