/*
 * Holds an order id and an Alipay message string, both read-only through getters.
 */
package com.jalnono.hxt.bean;

public class AlipayBean {

    private String order_id;
    private String alipay_message;

    public String getOrder_id() {
        return order_id;
    }

    public String getAlipay_message() {
        return alipay_message;
    }
}
