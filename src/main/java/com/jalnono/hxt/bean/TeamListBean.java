/*
 * Wraps a list of team member rows, each with a head image, nickname, phone and two contribution
 * amounts, one for gold and one for money.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class TeamListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String headimg;
        private String nickname;
        private String phone;
        /**
         * Both contribution amounts are strings, so summing them across the list needs parsing
         * first.
         */
        private String gold_gongxian;
        private String money_gongxian;

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getGold_gongxian() {
            return gold_gongxian;
        }

        public String getMoney_gongxian() {
            return money_gongxian;
        }
    }
}
