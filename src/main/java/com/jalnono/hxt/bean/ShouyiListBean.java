/*
 * Holds a single selection flag, written through setSeleted.
 */
package com.jalnono.hxt.bean;

public class ShouyiListBean {

    private boolean isSeleted;

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
