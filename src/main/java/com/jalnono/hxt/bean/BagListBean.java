/*
 * Wraps a list of entries, each carrying an id, head image, nickname and pay amount as strings. No
 * setters are declared, and the amount stays text, so callers must parse it before doing
 * arithmetic.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class BagListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String headimg;
        private String nickname;
        private String pay_money;

        public String getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPay_money() {
            return pay_money;
        }
    }
}
