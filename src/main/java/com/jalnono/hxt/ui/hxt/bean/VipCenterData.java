/*
 * Server reply for the VIP center: code and msg, then a data block with the account's VIP state
 * and a vip_info list of benefit entries. Only p_y and p_n on an entry have setters, so those two
 * are the only fields that can be changed on the client after parsing.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class VipCenterData {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int vip;
        private int vip_level;
        /**
         * A boxed Integer, unlike the other numbers, so it starts as null rather than 0 when not
         * filled. Unboxing it into an int without a null check throws a NullPointerException.
         */
        private Integer vip_end_time;
        private String headimg;
        private String team_level;
        private int cha;
        private int limit;
        /**
         * getVip_info returns this list itself, not a copy, so callers who change it change the
         * bean.
         */
        private List<VipInfoDTO> vip_info;

        public int getVip() {
            return vip;
        }

        public int getVip_level() {
            return vip_level;
        }

        public Integer getVip_end_time() {
            return vip_end_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getTeam_level() {
            return team_level;
        }

        public int getCha() {
            return cha;
        }

        public int getLimit() {
            return limit;
        }

        public List<VipInfoDTO> getVip_info() {
            return vip_info;
        }

        public static class VipInfoDTO {

            private String title;
            private String desc;
            private int type;
            private int get_status;
            private int p_y;
            private int p_n;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public int getType() {
                return type;
            }

            public int getGet_status() {
                return get_status;
            }

            public int getP_y() {
                return p_y;
            }

            public void setP_y(int p_y) {
                this.p_y = p_y;
            }

            public int getP_n() {
                return p_n;
            }

            public void setP_n(int p_n) {
                this.p_n = p_n;
            }
        }
    }
}
