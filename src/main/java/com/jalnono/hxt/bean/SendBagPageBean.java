/*
 * Holds bag_money_limit, bag_number_limit and bag_time_limit as strings, each stored and returned
 * unchanged by its getter and setter; callers must parse them before use, and an unset field reads
 * as null.
 */
package com.jalnono.hxt.bean;

public class SendBagPageBean {

    private String bag_money_limit;
    private String bag_number_limit;
    private String bag_time_limit;

    public String getBag_money_limit() {
        return bag_money_limit;
    }

    public void setBag_money_limit(String bag_money_limit) {
        this.bag_money_limit = bag_money_limit;
    }

    public String getBag_number_limit() {
        return bag_number_limit;
    }

    public void setBag_number_limit(String bag_number_limit) {
        this.bag_number_limit = bag_number_limit;
    }

    public String getBag_time_limit() {
        return bag_time_limit;
    }

    public void setBag_time_limit(String bag_time_limit) {
        this.bag_time_limit = bag_time_limit;
    }
}
