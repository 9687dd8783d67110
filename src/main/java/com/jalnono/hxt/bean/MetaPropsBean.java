/*
 * Holds balances and counts together with a list of nested ListBean entries, each a plain mutable
 * object reached through getters and setters with no checks. The outer object holds the list only
 * by reference: getList returns, and setList stores, the same List instance. Money values are
 * strings throughout, while counts, flags and limits are ints and end_time is a long.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class MetaPropsBean {
    private String balance;
    private String show_money;
    /**
     * A long, so values above 2147483647 fit without overflow; this class does not fix the unit.
     */
    private long end_time;
    private int friends_count;
    private String may_money;
    private int is_show;
    /**
     * Null until setList runs, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getShow_money() {
        return show_money;
    }

    public void setShow_money(String show_money) {
        this.show_money = show_money;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getMay_money() {
        return may_money;
    }

    public void setMay_money(String may_money) {
        this.may_money = may_money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without an outer MetaPropsBean instance.
     * Each entry keeps two image strings, actived_img and unactived_img, beside an int status.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String money;
        /**
         * now_limit and after_limit are plain ints with no ordering enforced between them; both
         * read 0 when unset.
         */
        private int now_limit;
        private int after_limit;
        private String actived_img;
        private String unactived_img;
        private int status;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getNow_limit() {
            return now_limit;
        }

        public void setNow_limit(int now_limit) {
            this.now_limit = now_limit;
        }

        public int getAfter_limit() {
            return after_limit;
        }

        public void setAfter_limit(int after_limit) {
            this.after_limit = after_limit;
        }

        public String getActived_img() {
            return actived_img;
        }

        public void setActived_img(String actived_img) {
            this.actived_img = actived_img;
        }

        public String getUnactived_img() {
            return unactived_img;
        }

        public void setUnactived_img(String unactived_img) {
            this.unactived_img = unactived_img;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
