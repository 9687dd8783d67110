/*
 * Wraps a code and a nested data block about a player's game state: area, level and total level,
 * balances, gift code, VIP URL, bonus flags and two lists of per-level records. Only is_bonus and
 * each level record's resIcon have setters, so those are the only values a caller can change after
 * the object is filled.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class GameTiyanInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headimg;
        private int qu_id;
        private String qu_name;
        private int level;
        private int totallevel;
        /**
         * Money values are kept as strings, so callers parse them before comparing or adding.
         */
        private String balance;
        private String role_money;
        private String gift_code;
        private String vip_url;
        /**
         * Both bonus flags are strings, not booleans or ints, so tests on them compare text.
         */
        private String is_bonus;
        private String is_bonus_60;
        private List<BonusInfoBean> bonus_info;
        private List<LeveInfoBean> leve_info;

        public String getHeadimg() {
            return headimg;
        }

        public int getQu_id() {
            return qu_id;
        }

        public String getQu_name() {
            return qu_name;
        }

        public int getLevel() {
            return level;
        }

        public int getTotallevel() {
            return totallevel;
        }

        public String getBalance() {
            return balance;
        }

        public String getRole_money() {
            return role_money;
        }

        public String getGift_code() {
            return gift_code;
        }

        public String getVip_url() {
            return vip_url;
        }

        public String getIs_bonus() {
            return is_bonus;
        }

        /**
         * This is the only setter in DataBean, so the bonus flag is the single data field a caller
         * can overwrite.
         */
        public void setIs_bonus(String is_bonus) {
            this.is_bonus = is_bonus;
        }

        public String getIs_bonus_60() {
            return is_bonus_60;
        }

        public List<BonusInfoBean> getBonus_info() {
            return bonus_info;
        }

        public List<LeveInfoBean> getLeve_info() {
            return leve_info;
        }

        /**
         * Pairs a level with an int type, a subset of the fields in LeveInfoBean.
         */
        public static class BonusInfoBean {

            private int level;
            private int type;

            public int getLevel() {
                return level;
            }

            public int getType() {
                return type;
            }
        }

        public static class LeveInfoBean {

            private int level;
            private int type;
            private int level_type;
            private String money;
            private String min;
            /**
             * Unlike the other level fields, it has a setter, so it can be assigned after the
             * object is built; when unset it reads 0.
             */
            private int resIcon;

            public int getLevel() {
                return level;
            }

            public int getType() {
                return type;
            }

            public int getLevel_type() {
                return level_type;
            }

            public String getMoney() {
                return money;
            }

            public String getMin() {
                return min;
            }

            public int getResIcon() {
                return resIcon;
            }

            public void setResIcon(int resIcon) {
                this.resIcon = resIcon;
            }
        }
    }
}
