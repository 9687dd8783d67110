/*
 * Withdrawal screen data: a balance and a code as strings, two int flags and two lists of amount
 * strings.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class RedBagWithdrawInfoBean {

    private String money;
    private String alicode;
    private int is_wx;
    private int is_first_charge;
    /**
     * Each list getter returns null, not an empty list, when its field was never set, so check
     * before iterating.
     */
    private List<String> fast_money;
    private List<String> common_money;

    public String getMoney() {
        return money;
    }

    public String getAlicode() {
        return alicode;
    }

    public int getIs_wx() {
        return is_wx;
    }

    public int getIs_first_charge() {
        return is_first_charge;
    }

    public List<String> getFast_money() {
        return fast_money;
    }

    public List<String> getCommon_money() {
        return common_money;
    }
}
