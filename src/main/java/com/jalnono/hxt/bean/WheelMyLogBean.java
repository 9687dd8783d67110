package com.jalnono.hxt.bean;

public class WheelMyLogBean {

    public static class ListBean {

        private String msg;
        private String time;

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }
    }
}
