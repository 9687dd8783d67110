/*
 * Wraps a list of goods rows, each with an int id and a title; an unset id reads 0 and an unset
 * title reads null.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class ZeroGoodsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
