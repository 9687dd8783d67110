/*
 * Wraps a list of ListBean rows, each holding a head image, real name, ID card value, qu_id, bonus
 * and time.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class SuperActorsListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field in a row is a string, so the bonus and time values are not parsed here; a bonus
     * has to be converted before any arithmetic.
     */
    public static class ListBean {

        private String headimg;
        private String truename;
        private String idcard;
        private String qu_id;
        private String bonus;
        private String time;

        public String getHeadimg() {
            return headimg;
        }

        public String getTruename() {
            return truename;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getQu_id() {
            return qu_id;
        }

        public String getBonus() {
            return bonus;
        }

        public String getTime() {
            return time;
        }
    }
}
