/*
 * Read-only holder for an order id string, which stays null until the field is set.
 */
package com.jalnono.hxt.bean;

public class WeChatPayBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
