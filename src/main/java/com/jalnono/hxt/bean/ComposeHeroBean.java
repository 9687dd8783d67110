/*
 * Pairs a card_id string with a msg string through plain getters and setters; both read as null
 * until set.
 */
package com.jalnono.hxt.bean;

public class ComposeHeroBean {
    private String card_id;
    private String msg;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
