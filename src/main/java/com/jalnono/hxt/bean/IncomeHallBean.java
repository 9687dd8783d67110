/*
 * Holds one user's income figures as a plain mutable object. Every field is set and read only
 * through a matching getter and setter, with no validation. Gold amounts come in three parallel
 * groups: locked, locked with the _yesterday suffix, and lost. Each group is split into the user's
 * own value and levels one and two. Most amounts are strings, so callers must parse them before
 * comparing or adding; money alone is a double, and the level and flag fields are ints.
 */
package com.jalnono.hxt.bean;

/**
 * 类描述:收益大厅Bean
 */

public class IncomeHallBean {

    /**
     * As an int, user_id reads 0 until set, so 0 cannot be told apart from a value that was never
     * supplied.
     */
    private int user_id;
    private String lock_gold;// 自己的锁定金币
    private String lock_gold_one;//一级
    private String lock_gold_two;//二级

    /**
     * These repeat the three-way split of the lock_gold fields above under the _yesterday suffix;
     * the getters never fall back from one group to the other.
     */
    private String lock_gold_yesterday;// 自己的锁定金币
    private String lock_gold_one_yesterday;//一级
    private String lock_gold_two_yesterday;//二级

    /**
     * Like the lock_gold group these are strings, so null means the value was never set rather
     * than zero.
     */
    private String lost_gold;// 自己损耗
    private String lost_gold_one;
    private String lost_gold_two;

    private String active;
    private int stage_level;// 系统分配的等级
    private String limit;// 限制
    /**
     * Stored as a string, so any percentage math must parse it first; the setter keeps the text
     * exactly as given.
     */
    private String multiple;// 分成 %%
    private int is_show;// 是否显示提现  0 不显示 ， 1 显示
    /**
     * A double, so amounts such as 0.1 are not stored exactly; rounding for display is left to the
     * caller.
     */
    private double money;//可领取资金

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLock_gold() {
        return lock_gold;
    }

    public void setLock_gold(String lock_gold) {
        this.lock_gold = lock_gold;
    }

    public String getLock_gold_one() {
        return lock_gold_one;
    }

    public void setLock_gold_one(String lock_gold_one) {
        this.lock_gold_one = lock_gold_one;
    }

    public String getLock_gold_two() {
        return lock_gold_two;
    }

    public void setLock_gold_two(String lock_gold_two) {
        this.lock_gold_two = lock_gold_two;
    }

    public String getLock_gold_yesterday() {
        return lock_gold_yesterday;
    }

    public void setLock_gold_yesterday(String lock_gold_yesterday) {
        this.lock_gold_yesterday = lock_gold_yesterday;
    }

    public String getLock_gold_one_yesterday() {
        return lock_gold_one_yesterday;
    }

    public void setLock_gold_one_yesterday(String lock_gold_one_yesterday) {
        this.lock_gold_one_yesterday = lock_gold_one_yesterday;
    }

    public String getLock_gold_two_yesterday() {
        return lock_gold_two_yesterday;
    }

    public void setLock_gold_two_yesterday(String lock_gold_two_yesterday) {
        this.lock_gold_two_yesterday = lock_gold_two_yesterday;
    }

    public String getLost_gold() {
        return lost_gold;
    }

    public void setLost_gold(String lost_gold) {
        this.lost_gold = lost_gold;
    }

    public String getLost_gold_one() {
        return lost_gold_one;
    }

    public void setLost_gold_one(String lost_gold_one) {
        this.lost_gold_one = lost_gold_one;
    }

    public String getLost_gold_two() {
        return lost_gold_two;
    }

    public void setLost_gold_two(String lost_gold_two) {
        this.lost_gold_two = lost_gold_two;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getStage_level() {
        return stage_level;
    }

    public void setStage_level(int stage_level) {
        this.stage_level = stage_level;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
