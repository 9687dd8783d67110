/*
 * Server reply for invitation info: code and msg, then a data block with vip, an invite count,
 * bonus and total amounts as strings, and the list of invited friends.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class InviteInfoData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The int fields hold 0 when they are not filled, so a missing value reads as 0.
         */
        private int vip;
        private int count;
        private String bonus_money;
        private String total_money;
        private List<FriendData> list;

        public int getVip() {
            return vip;
        }

        public int getCount() {
            return count;
        }

        public String getBonus_money() {
            return bonus_money;
        }

        public String getTotal_money() {
            return total_money;
        }

        public List<FriendData> getList() {
            return list;
        }
    }

    /**
     * One invited friend as sent by the server. The phone is kept as the raw string, with no
     * masking applied here.
     */
    public static class FriendData {

        private String nickname;
        private String phone;
        private String headimg;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
