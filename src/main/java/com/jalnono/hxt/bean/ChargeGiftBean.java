/*
 * Carries two string lists, first and limit, and two int flags. Unset ints read as 0 and unset
 * lists as null.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class ChargeGiftBean {

    private List<String> first;
    private List<String> limit;
    private int is_recharge;
    private int is_activity;

    public List<String> getFirst() {
        return first;
    }

    public List<String> getLimit() {
        return limit;
    }

    public int getIs_recharge() {
        return is_recharge;
    }

    public int getIs_activity() {
        return is_activity;
    }
}
