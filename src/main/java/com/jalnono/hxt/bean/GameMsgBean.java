/*
 * Wraps a response code and message with a nested data part that holds a game id and a URL. data
 * is null until it is filled, so check it before reading the URL.
 */
package com.jalnono.hxt.bean;

public class GameMsgBean {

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

        private int game_id;
        private String url;

        public int getGame_id() {
            return game_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
