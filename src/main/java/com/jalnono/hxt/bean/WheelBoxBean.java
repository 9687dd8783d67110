/*
 * Wraps a list of empty ListBean entries; getList may return null.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class WheelBoxBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
