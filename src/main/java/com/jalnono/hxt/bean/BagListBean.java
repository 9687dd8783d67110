package com.jalnono.hxt.bean;

public class BagListBean {

    public static class ListBean {

        private String headimg;
        private String nickname;
        private String pay_money;

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPay_money() {
            return pay_money;
        }
    }
}
