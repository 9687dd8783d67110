/*
 * Holds a VIP info response as a code, a message and a DataDTO with profile, VIP terms, bonus and
 * a list of game servers. HaveRoleDialog reads getData().getServer_list() from it to fill its
 * server picker. ServerListDTO carries a mutable state flag that the dialog rewrites to mark which
 * entry is selected. The types have plain accessors only, with no logic between them.
 */
package com.jalnono.hxt.ui.hxt.bean;

import java.util.List;

public class VipInfoData {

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

    public static class DataDTO {

        private String nickname;
        private String headimg;
        /**
         * Unlike HxtMenber, vip here is an Integer.
         */
        private Integer vip;
        private Integer vip_level;
        private Integer vip_end_time;
        /**
         * The only floating-point amount; bonus_money below stays a String.
         */
        private Double vip_money;
        private Integer vip_date;
        private Integer level_limit;
        private Integer free_day;
        private Integer is_free_vip;
        private Integer is_have_game_role;
        private String bonus_money;


        /**
         * Primitive int, so the value is 0 rather than null when never set.
         */
        public int getVip_qu_id() {
            return vip_qu_id;
        }

        public void setVip_qu_id(int vip_qu_id) {
            this.vip_qu_id = vip_qu_id;
        }

        private int vip_qu_id;

        public String getBonus_money() {
            return bonus_money;
        }

        public void setBonus_money(String bonus_money) {
            this.bonus_money = bonus_money;
        }

        /**
         * May be null or empty; HaveRoleDialog.show checks for both before copying the entries.
         */
        private List<ServerListDTO> server_list;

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

        public Integer getVip() {
            return vip;
        }

        public void setVip(Integer vip) {
            this.vip = vip;
        }

        public Integer getVip_level() {
            return vip_level;
        }

        public void setVip_level(Integer vip_level) {
            this.vip_level = vip_level;
        }

        public Integer getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(Integer vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public Double getVip_money() {
            return vip_money;
        }

        public void setVip_money(Double vip_money) {
            this.vip_money = vip_money;
        }

        public Integer getVip_date() {
            return vip_date;
        }

        public void setVip_date(Integer vip_date) {
            this.vip_date = vip_date;
        }

        public Integer getLevel_limit() {
            return level_limit;
        }

        public void setLevel_limit(Integer level_limit) {
            this.level_limit = level_limit;
        }

        public Integer getFree_day() {
            return free_day;
        }

        public void setFree_day(Integer free_day) {
            this.free_day = free_day;
        }

        public Integer getIs_free_vip() {
            return is_free_vip;
        }

        public void setIs_free_vip(Integer is_free_vip) {
            this.is_free_vip = is_free_vip;
        }

        public Integer getIs_have_game_role() {
            return is_have_game_role;
        }

        public void setIs_have_game_role(Integer is_have_game_role) {
            this.is_have_game_role = is_have_game_role;
        }

        public List<ServerListDTO> getServer_list() {
            return server_list;
        }

        public void setServer_list(List<ServerListDTO> server_list) {
            this.server_list = server_list;
        }

        /**
         * One selectable server entry shown by SelectorVipAdapter in HaveRoleDialog.
         */
        public static class ServerListDTO {
            /**
             * Selection flag set by HaveRoleDialog: 1 on the clicked entry and 0 on all others. It
             * starts at 0 as a primitive int.
             */
            private int state;



            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }



            private String server_name;
            private Integer level;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            /**
             * HaveRoleDialog copies this name into its qu_txt label when the entry is preselected
             * or clicked.
             */
            public String getServer_name() {
                return server_name;
            }

            public void setServer_name(String server_name) {
                this.server_name = server_name;
            }

            public Integer getServerindex() {
                return serverindex;
            }

            public void setServerindex(Integer serverindex) {
                this.serverindex = serverindex;
            }

            private Integer serverindex;
        }
    }
}
