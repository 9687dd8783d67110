/*
 * Server reply for a bonus ranking: code and msg, then a data block with the ranked list and the
 * current user's own entry, each entry a DataIo.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class BonusRankListData {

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

        private List<DataIo> list;
        private DataIo my;

        public List<DataIo> getList() {
            return list;
        }

        public DataIo getMy() {
            return my;
        }
    }

    /**
     * Every field, money and vip_level included, is kept as a string exactly as sent, so any
     * numeric use needs parsing first.
     */
    public static class DataIo {

        private String headimg;
        private String nickname;
        private String money;
        private String vip_level;

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getVip_level() {
            return vip_level;
        }
    }
}
