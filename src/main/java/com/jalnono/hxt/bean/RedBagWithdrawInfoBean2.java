/*
 * Holds a flat set of string values plus a list of nested Show_money entries, with no logic beyond
 * getters and setters that store and return each field unchanged. Every numeric-looking value,
 * such as money or the level and count fields, is kept as a String, so any comparison or
 * arithmetic must parse it first and handle null or non-numeric text at the call site. Show_money
 * repeats my_game_level, friends_charge_today, friends_level_80_count and money for each entry, so
 * the outer values and each entry's values are separate copies that nothing here keeps in sync.
 */
package com.jalnono.hxt.bean;

import java.util.ArrayList;

public class RedBagWithdrawInfoBean2 {
    private String my_game_level;
    private String friends_charge_today;
    private String friends_level_80_count;
    /**
     * Stored by reference: the getter returns and the setter keeps the very same ArrayList, so a
     * change made through either is seen by every holder of it, and it stays null until set.
     */
    private ArrayList<Show_money> show_money;
    private String alicode;
    private String is_wx;
    private String app_openid;
    /**
     * Held as text, so a value like "1.50" keeps its exact digits until a caller parses it.
     */
    private String money;
    private String is_first_tixian;
    private String is_first_charge;

    public String getMy_game_level() {
        return my_game_level;
    }

    public void setMy_game_level(String my_game_level) {
        this.my_game_level = my_game_level;
    }

    public String getFriends_charge_today() {
        return friends_charge_today;
    }

    public void setFriends_charge_today(String friends_charge_today) {
        this.friends_charge_today = friends_charge_today;
    }

    public String getFriends_level_80_count() {
        return friends_level_80_count;
    }

    public void setFriends_level_80_count(String friends_level_80_count) {
        this.friends_level_80_count = friends_level_80_count;
    }

    public ArrayList<Show_money> getShow_money() {
        return show_money;
    }

    public void setShow_money(ArrayList<Show_money> show_money) {
        this.show_money = show_money;
    }

    public String getAlicode() {
        return alicode;
    }

    public void setAlicode(String alicode) {
        this.alicode = alicode;
    }

    public String getIs_wx() {
        return is_wx;
    }

    public void setIs_wx(String is_wx) {
        this.is_wx = is_wx;
    }

    public String getApp_openid() {
        return app_openid;
    }

    public void setApp_openid(String app_openid) {
        this.app_openid = app_openid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIs_first_tixian() {
        return is_first_tixian;
    }

    public void setIs_first_tixian(String is_first_tixian) {
        this.is_first_tixian = is_first_tixian;
    }

    public String getIs_first_charge() {
        return is_first_charge;
    }

    public void setIs_first_charge(String is_first_charge) {
        this.is_first_charge = is_first_charge;
    }

    /**
     * Static nested class, so entries can be created without an outer RedBagWithdrawInfoBean2
     * instance, and each entry carries its own copy of the level, charge, count and money strings.
     */
    public static class Show_money {

        private String now;
        private String friends_charge_today;
        private String my_game_level;
        private String text;
        /**
         * A String rather than a boolean, so the flag holds whatever text the setter received and
         * callers must compare the text themselves.
         */
        private String is_fast;
        private String id;
        private String money;
        /**
         * limit and now are independent strings, and no relation between them is enforced here.
         */
        private String limit;
        private String friends_level_80_count;

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getMy_game_level() {
            return my_game_level;
        }

        public void setMy_game_level(String my_game_level) {
            this.my_game_level = my_game_level;
        }

        public String getFriends_charge_today() {
            return friends_charge_today;
        }

        public void setFriends_charge_today(String friends_charge_today) {
            this.friends_charge_today = friends_charge_today;
        }

        public String getFriends_level_80_count() {
            return friends_level_80_count;
        }

        public void setFriends_level_80_count(String friends_level_80_count) {
            this.friends_level_80_count = friends_level_80_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIs_fast() {
            return is_fast;
        }

        public void setIs_fast(String is_fast) {
            this.is_fast = is_fast;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}
