/*
 * Plain serializable holder for a response envelope of an integer code, a message and a nested
 * DataDTO of bonus, VIP and price figures. Fields are filled through setters and read back through
 * getters, with no logic between them. The nested DataDTO offers two accessor pairs for unit_price
 * and for get_status, and each pair reads and writes the same field.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.io.Serializable;

public class HxtMenber implements Serializable {

    /**
     * Status code of the response. It is boxed, so it stays null when never set.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Also Serializable, so an HxtMenber holding a DataDTO can be serialized whole. Money and
     * count values are kept as text and are never parsed here.
     */
    public static class DataDTO implements Serializable{
        private String bonus_money;
        /**
         * Read and written both by getGet_status/setGet_status and by getGetStatus/setGetStatus.
         */
        private Integer get_status;
        private String today_other_bonus_count;
        private String today_my_bonus_count;
        private String yesterday_bonus_money;
        private String yesterday_bonus_count;
        /**
         * The level is held as an Integer, while vip beside it is a String.
         */
        private Integer vip_level;
        private String vip;
        /**
         * Shared by getUnit_price/setUnit_price and getUnitPrice/setUnitPrice, so a value set
         * through one pair is returned by the other.
         */
        private String unit_price;
        private String total_money;

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public Integer getGet_status() {
            return get_status;
        }

        public void setGet_status(Integer get_status) {
            this.get_status = get_status;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * Same field as getUnit_price; this camel-case form returns the identical value.
         */
        public String getUnitPrice() {
            return unit_price;
        }

        public void setUnitPrice(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public Integer getVip_level() {
            return vip_level;
        }

        public void setVip_level(Integer vip_level) {
            this.vip_level = vip_level;
        }

        public String getYesterday_bonus_count() {
            return yesterday_bonus_count;
        }

        public void setYesterday_bonus_count(String yesterday_bonus_count) {
            this.yesterday_bonus_count = yesterday_bonus_count;
        }

        public String getYesterday_bonus_money() {
            return yesterday_bonus_money;
        }

        public void setYesterday_bonus_money(String yesterday_bonus_money) {
            this.yesterday_bonus_money = yesterday_bonus_money;
        }

        public String getToday_my_bonus_count() {
            return today_my_bonus_count;
        }

        public void setToday_my_bonus_count(String today_my_bonus_count) {
            this.today_my_bonus_count = today_my_bonus_count;
        }

        public String getToday_other_bonus_count() {
            return today_other_bonus_count;
        }

        public void setToday_other_bonus_count(String today_other_bonus_count) {
            this.today_other_bonus_count = today_other_bonus_count;
        }

        public String getBonus_money() {
            return bonus_money;
        }

        public void setBonus_money(String bonus_money) {
            this.bonus_money = bonus_money;
        }

        /**
         * Camel-case alias of getGet_status over the one get_status field.
         */
        public Integer getGetStatus() {
            return get_status;
        }

        public void setGetStatus(Integer get_status) {
            this.get_status = get_status;
        }


    }
}
