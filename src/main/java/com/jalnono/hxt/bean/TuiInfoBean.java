/*
 * Groups totals, daily figures, links and one nested UpInfoBean record, all held as plain fields
 * with getters and setters that add no checks or conversion. The types are mixed: the charge and
 * upgrade total and today values are Strings, charge_add and upgrade_add are doubles, and friends
 * and is_first_charge are ints, so a caller comparing a total with its add value must parse the
 * String side first.
 */
package com.jalnono.hxt.bean;

public class TuiInfoBean {

    private String charge_total;
    private String charge_today;
    private String upgrade_total;
    private String upgrade_today;
    /**
     * Null until set; the getter returns the same UpInfoBean instance, so edits to it change this
     * bean's data.
     */
    private UpInfoBean up_info;
    private int friends;
    /**
     * Both double fields default to 0.0 when never set, and binary floating point stores a value
     * such as 0.1 only approximately.
     */
    private double charge_add;
    private double upgrade_add;
    /**
     * Both link fields are stored exactly as given, with no URL validation.
     */
    private String game_url;
    private String vip_url;
    /**
     * An int here, whereas RedBagWithdrawInfoBean2 stores is_first_charge as a String, so values
     * cannot be copied between the two without conversion.
     */
    private int is_first_charge;

    public int getIs_first_charge() {
        return is_first_charge;
    }

    public void setIs_first_charge(int is_first_charge) {
        this.is_first_charge = is_first_charge;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public double getCharge_add() {
        return charge_add;
    }

    public void setCharge_add(double charge_add) {
        this.charge_add = charge_add;
    }

    public double getUpgrade_add() {
        return upgrade_add;
    }

    public void setUpgrade_add(double upgrade_add) {
        this.upgrade_add = upgrade_add;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public String getCharge_total() {
        return charge_total;
    }

    public void setCharge_total(String charge_total) {
        this.charge_total = charge_total;
    }

    public String getCharge_today() {
        return charge_today;
    }

    public void setCharge_today(String charge_today) {
        this.charge_today = charge_today;
    }

    public String getUpgrade_total() {
        return upgrade_total;
    }

    public void setUpgrade_total(String upgrade_total) {
        this.upgrade_total = upgrade_total;
    }

    public String getUpgrade_today() {
        return upgrade_today;
    }

    public void setUpgrade_today(String upgrade_today) {
        this.upgrade_today = upgrade_today;
    }

    public UpInfoBean getUp_info() {
        return up_info;
    }

    public void setUp_info(UpInfoBean up_info) {
        this.up_info = up_info;
    }

    /**
     * Static nested record whose id and invite_num are ints and team_money is a String, so
     * team_money needs parsing before any arithmetic.
     */
    public static class UpInfoBean {

        private int id;
        private String nickname;
        private String headimg;
        private String phone;
        private int invite_num;
        private String team_money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public String getTeam_money() {
            return team_money;
        }

        public void setTeam_money(String team_money) {
            this.team_money = team_money;
        }
    }
}
