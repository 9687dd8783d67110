/*
 * Holds two lists of the same game entry type, list and tuijian. Each entry is a GameListBean with
 * one extra image URL.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class GameNewBean {

    private List<ListBean> list;
    private List<ListBean> tuijian;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getTuijian() {
        return tuijian;
    }

    public static class ListBean extends GameListBean {

        private String tuijian_img;

        public String getTuijian_img() {
            return tuijian_img;
        }
    }
}
